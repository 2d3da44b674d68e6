/*
 * The classroom: lists the server's lessons; a lesson asks Classroom/itemSub how to open and plays
 * its video full screen.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import cn.jzvd1.JzvdStd;

public class JingLingKTActivityTest extends JobTest {
    @Test
    public void aLessonPlaysItsVideo() {
        JingLingKTActivity screen = open(JingLingKTActivity.class);
        assertShows(screen, "精灵课堂");
        assertShows(screen, "纯棉休闲T恤");
        // Confirms the lesson list was asked for before a lesson is tapped.
        sent("/Classroom/item");
        EasyRecyclerView list = screen.findViewById(R.id.recyclerView);
        // EasyRecyclerView wraps a RecyclerView, so the row is found by adapter position; position
        // 1 is the second lesson, whose id 102 goes to itemSub.
        list.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("102", sent("/Classroom/itemSub").fields.get("id"));
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The itemSub answer arrives later, so waitFor polls, up to its 3000 limit, until
        // full-screen play has added a JzvdStd as the last child of the window's decor view.
        waitFor(() -> decor.getChildAt(decor.getChildCount() - 1) instanceof JzvdStd, 3000);
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof JzvdStd);
    }
}
