/*
 * A store's page: opened with the store id, it shows the store the server sends and follows it.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Follow tests for stores "101" and "102", the latter rated half a star, plus a sub-category
 * filter.
 */
public class DPZYActivityTest extends JobTest {
    @Test
    public void showsTheStoreAndFollowsIt() {
        DPZYActivity screen = open(DPZYActivity.class, new Intent().putExtra("cid", "101"));
        // Waiting for this text means the store's data has loaded before the follow button is
        // used.
        assertShows(screen, "商品素材");
        assertShows(screen, "+关注");
        screen.findViewById(R.id.spscTv).performClick();
        assertEquals("101", sent("/Store/collect").fields.get("id"));
        // After the collect request the button's text changes from "+关注" to "已关注".
        assertShows(screen, "已关注");
    }

    @Test
    public void followsAStoreOfHalfAStar() {
        DPZYActivity screen = open(DPZYActivity.class, new Intent().putExtra("cid", "102"));
        assertShows(screen, "+关注");
        screen.findViewById(R.id.spscTv).performClick();
        assertEquals("102", sent("/Store/collect").fields.get("id"));
    }

    @Test
    public void filtersByTheChosenSubCategory() {
        DPZYActivity screen = open(DPZYActivity.class, new Intent().putExtra("cid", "101"));
        assertShows(screen, "+关注");
        screen.findViewById(R.id.shangpinfenleiLL).performClick();
        // The picker dialog's contents are searched from its window's decor view.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class, 1)).setValue(1);
        // Clearing the log keeps the first Storeinfo request from answering sent() below.
        server.clearRequests();
        // The third TextView of the dialog is clicked to confirm; the filter request then carries
        // the chosen sub-category, id "102".
        find(picker, TextView.class, 2).performClick();
        assertEquals("102", sent("/Storeinfo").fields.get("cate_id"));
    }

    /** The n-th view of the type under the view, counting from 0 in layout order. */
    private static View find(View view, Class<?> type, int n) {
        // Gathers every match first, then picks the n-th; fewer than n+1 matches makes get throw
        // IndexOutOfBoundsException.
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(view, type, found);
        return found.get(n);
    }

    /**
     * Pre-order walk: a view is added before its children, so a matching parent comes before its
     * matching descendants.
     */
    private static void collect(View view, Class<?> type, java.util.List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        // A NumberPicker's own children are skipped, so the text views inside pickers are not
        // counted and the indexes in find refer to the dialog's own controls.
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
