/*
 * A try-on good: opened with its id, it shows the server's good; opened without one it says so
 * and closes.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A 2000dp-tall screen gives the lower list of other goods room to lay out its rows, so the later
 * test has a second child to tap.
 */
@Config(qualifiers = "h2000dp")
public class FittingRoomDetailsActivityTest extends JobTest {
    @Test
    public void showsTheGood() {
        // The good's id is passed as "cate_id", and /Fitting/info receives it as "id".
        Intent intent = new Intent().putExtra("cate_id", "101").putExtra("group_id", "");
        FittingRoomDetailsActivity screen = open(FittingRoomDetailsActivity.class, intent);
        assertShows(screen, "商品ID:101");
        assertEquals("101", sent("/Fitting/info").fields.get("id"));
    }

    @Test
    public void closesWithoutAGood() {
        // Opened with no extras, the screen toasts 数据传递失败 and is already finishing, checked with
        // no wait.
        FittingRoomDetailsActivity screen = open(FittingRoomDetailsActivity.class, new Intent());
        assertEquals("数据传递失败", latestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void opensAnOtherGood() {
        Intent intent = new Intent().putExtra("cate_id", "101").putExtra("group_id", "");
        FittingRoomDetailsActivity screen = open(FittingRoomDetailsActivity.class, intent);
        assertShows(screen, "商品ID:101");
        RecyclerView others = ((EasyRecyclerView) screen.findViewById(R.id.recyclerViewH)).getRecyclerView();
        // Child 1 is the second of the other goods; tapping it opens ChanPinXQActivity with that
        // good's id, "102".
        others.getChildAt(1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChanPinXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("id"));
    }
}
