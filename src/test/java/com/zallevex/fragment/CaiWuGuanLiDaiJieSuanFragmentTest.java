/*
 * The money still to settle: lists the server's unsettled orders, and a next page that failed
 * can be asked for again.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.evlezo.activity.SellerJobTest;

import org.junit.Test;

public class CaiWuGuanLiDaiJieSuanFragmentTest extends SellerJobTest {
    @Test
    public void listsTheOrders() {
        CaiWuGuanLiDaiJieSuanFragment fragment = show(CaiWuGuanLiDaiJieSuanFragment.newInstance("", ""));
        assertShows(fragment, "纯棉休闲T恤");
        assertShows(fragment, "198.00");
        assertEquals("1", sent("/StoreAmount/wait_end").fields.get("p"));
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        CaiWuGuanLiDaiJieSuanFragment fragment = show(CaiWuGuanLiDaiJieSuanFragment.newInstance("", ""));
        assertEquals("2", retryFailedPage(fragment.getActivity(), "/StoreAmount/wait_end").get("p"));
    }
}
