/*
 * The settled money: lists the server's settled orders, and a next page that failed can be asked
 * for again.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.evlezo.activity.SellerJobTest;

import org.junit.Test;

public class CaiWuGuanLiYiJieSuanFragmentTest extends SellerJobTest {
    @Test
    public void listsTheOrders() {
        CaiWuGuanLiYiJieSuanFragment fragment = show(CaiWuGuanLiYiJieSuanFragment.newInstance("", ""));
        assertShows(fragment, "纯棉休闲T恤");
        assertShows(fragment, "198.00");
        assertEquals("1", sent("/StoreAmount/order_end").fields.get("p"));
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        CaiWuGuanLiYiJieSuanFragment fragment = show(CaiWuGuanLiYiJieSuanFragment.newInstance("", ""));
        assertEquals("2", retryFailedPage(fragment.getActivity(), "/StoreAmount/order_end").get("p"));
    }
}
