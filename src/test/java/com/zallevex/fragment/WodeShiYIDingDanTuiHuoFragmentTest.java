/*
 * One tab of the try-on returns: lists the returns of its kind, and a next page whose reply was
 * broken can be asked for again.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.evlezo.activity.SellerJobTest;

import org.junit.Test;

public class WodeShiYIDingDanTuiHuoFragmentTest extends SellerJobTest {
    @Test
    public void listsTheFirstPage() {
        WodeShiYIDingDanTuiHuoFragment fragment = show(WodeShiYIDingDanTuiHuoFragment.newInstance("2", ""));
        assertShows(fragment, "20261201103001");
        assertEquals("2", sent("/Expressafter/index").fields.get("data_type"));
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        WodeShiYIDingDanTuiHuoFragment fragment = show(WodeShiYIDingDanTuiHuoFragment.newInstance("2", ""));
        assertEquals("2", retryFailedPage(fragment.getActivity(), "/Expressafter/index").get("p"));
    }
}
