/*
 * The fitting room's goods of one category: asks for its category and search words and lists
 * the server's goods; after a failed load its reload button asks again.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;
import com.zallevex.R;

import java.util.Map;

import org.junit.Test;

public class FittingIndexFragmentTest extends JobTest {
    @Test
    public void listsTheCategorysGoods() {
        FittingIndexFragment fragment = show(FittingIndexFragment.newInstance("7", "连衣裙"));
        Map<String, String> fields = sent("/Fitting/index").fields;
        assertEquals("7", fields.get("cate_id"));
        assertEquals("连衣裙", fields.get("keywords"));
        assertShows(fragment, "纯棉休闲T恤");
    }

    @Test
    public void theReloadButtonAsksAgain() {
        FittingIndexFragment fragment = show(FittingIndexFragment.newInstance("9", ""));
        assertShows(fragment, "网络不给力");
        server.clearRequests();
        fragment.getView().findViewById(R.id.buttonReLoad).performClick();
        assertEquals("9", sent("/Fitting/index").fields.get("cate_id"));
    }
}
