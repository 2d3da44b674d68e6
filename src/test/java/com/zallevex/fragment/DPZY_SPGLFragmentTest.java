/*
 * A store's goods: lists the server's goods of the store, and takes one off the shelf, which stays
 * off when its row is bound again. The overall tab reloads, and a new sort or search asks for the
 * first page again.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.event.DPZY_SPGLFragmentEvent;

import org.greenrobot.eventbus.EventBus;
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
        // the row scrolls away and back, and stays off the shelf
        ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter().notifyDataSetChanged();
        settle();
        assertEquals("上架商品", String.valueOf(((TextView) fragment.getView().findViewById(R.id.shangjiaBt)).getText()));
    }

    @Test
    public void theOverallTabReloads() {
        DPZY_SPGLFragment fragment = show(DPZY_SPGLFragment.newInstance("101", ""));
        assertShows(fragment, "纯棉休闲T恤");
        TabLayout tabs = fragment.getView().findViewById(R.id.tablayout);
        server.clearRequests();
        tabs.getTabAt(1).select();
        sent("/Storeinfo", "sale_sort", "1");
        server.clearRequests();
        tabs.getTabAt(0).select();
        assertEquals("0", sent("/Storeinfo").fields.get("sale_sort"));
    }

    @Test
    public void aNewSortOrSearchStartsAtTheFirstPage() {
        DPZY_SPGLFragment fragment = show(DPZY_SPGLFragment.newInstance("108", ""));
        sent("/Storeinfo", "p", "2");
        server.clearRequests();
        ((TabLayout) fragment.getView().findViewById(R.id.tablayout)).getTabAt(1).select();
        assertEquals("1", sent("/Storeinfo", "sale_sort", "1").fields.get("p"));
        sent("/Storeinfo", "p", "2");
        EventBus.getDefault().post(new DPZY_SPGLFragmentEvent("连衣裙", ""));
        assertEquals("1", sent("/Storeinfo", "keywords", "连衣裙").fields.get("p"));
    }
}
