/*
 * The money still to settle: lists the server's unsettled orders.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class CaiWuGuanLiDaiJieSuanFragmentTest extends JobTest {
    @Test
    public void listsTheOrders() {
        CaiWuGuanLiDaiJieSuanFragment fragment = show(CaiWuGuanLiDaiJieSuanFragment.newInstance("", ""));
        assertShows(fragment, "纯棉休闲T恤");
        assertShows(fragment, "198.00");
        assertEquals("1", sent("/StoreAmount/wait_end").fields.get("p"));
    }
}
