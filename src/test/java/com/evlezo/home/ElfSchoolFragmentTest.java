/*
 * The school tab of the seller's main screen: it lists the server's lessons, and a tapped lesson
 * is asked for by its id; pulling the list up asks for the next page and adds it to the list.
 */
package com.evlezo.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;

public class ElfSchoolFragmentTest extends SellerJobTest {
    @Test
    public void opensALesson() {
        ElfSchoolFragment tab = show(new ElfSchoolFragment());
        assertEquals("0", sent("/Classroom/item").fields.get("tab_id"));
        assertShows(tab, "纯棉休闲T恤");
        row(tab.getView(), "纯棉休闲T恤", 0).performClick();
        assertEquals("102", sent("/Classroom/itemSub").fields.get("id"));
    }

    @Test
    public void addsTheNextPage() {
        ElfSchoolFragment tab = show(new ElfSchoolFragment());
        assertShows(tab, "纯棉休闲T恤");
        server.clearRequests();
        pullUp(tab.getActivity(), R.id.refresh);
        assertEquals("2", sent("/Classroom/item").fields.get("p"));
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 4, 8000);
        assertEquals(4, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }
}
