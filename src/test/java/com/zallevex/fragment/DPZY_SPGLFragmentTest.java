/*
 * A store's goods: lists the server's goods of the store, and takes one off the shelf.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class DPZY_SPGLFragmentTest extends JobTest {
    @Test
    public void takesAGoodOffTheShelf() {
        DPZY_SPGLFragment fragment = show(DPZY_SPGLFragment.newInstance("101", ""));
        assertEquals("101", sent("/Storeinfo").fields.get("id"));
        assertShows(fragment, "纯棉休闲T恤");
        TextView shelf = fragment.getView().findViewById(R.id.shangjiaBt);
        assertEquals("下架商品", String.valueOf(shelf.getText()));
        shelf.performClick();
        assertEquals("101", sent("/Ux/delug").fields.get("id"));
        waitFor(() -> "上架商品".contentEquals(shelf.getText()), 3000);
        assertEquals("上架商品", String.valueOf(shelf.getText()));
    }
}
