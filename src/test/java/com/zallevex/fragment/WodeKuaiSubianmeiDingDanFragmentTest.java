/*
 * One tab of my quick-beauty orders: lists the orders of its type, and a next page that failed
 * can be asked for again.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.evlezo.activity.SellerJobTest;

import org.junit.Test;

public class WodeKuaiSubianmeiDingDanFragmentTest extends SellerJobTest {
    @Test
    public void listsTheFirstPage() {
        WodeKuaiSubianmeiDingDanFragment fragment = show(WodeKuaiSubianmeiDingDanFragment.newInstance("2", ""));
        assertShows(fragment, "20261201103001");
        assertEquals("2", sent("/Fitting/bmorder").fields.get("type"));
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        WodeKuaiSubianmeiDingDanFragment fragment = show(WodeKuaiSubianmeiDingDanFragment.newInstance("2", ""));
        assertEquals("2", retryFailedPage(fragment.getActivity(), "/Fitting/bmorder").get("p"));
    }
}
