/*
 * The settled money: lists the server's settled orders.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class CaiWuGuanLiYiJieSuanFragmentTest extends JobTest {
    @Test
    public void listsTheOrders() {
        CaiWuGuanLiYiJieSuanFragment fragment = show(CaiWuGuanLiYiJieSuanFragment.newInstance("", ""));
        assertShows(fragment, "纯棉休闲T恤");
        assertShows(fragment, "198.00");
        assertEquals("1", sent("/StoreAmount/order_end").fields.get("p"));
    }
}
