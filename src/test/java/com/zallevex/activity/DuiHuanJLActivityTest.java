/*
 * The exchange record, opened from the points shop: lists the gifts the user exchanged; a record
 * opens its exchange code by its id.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class DuiHuanJLActivityTest extends JobTest {
    @Test
    public void aRecordOpensItsCode() {
        DuiHuanJLActivity screen = open(DuiHuanJLActivity.class);
        assertEquals("1", sent("/Usergift/index").fields.get("p"));
        assertShows(screen, "兑换记录");
        assertShows(screen, "纯棉休闲T恤");
        EasyRecyclerView list = screen.findViewById(R.id.recyclerView);
        list.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent code = shadowOf(screen).getNextStartedActivity();
        assertEquals(DuiHuanMaActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("102", code.getStringExtra("id"));
    }
}
