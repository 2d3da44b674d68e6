/*
 * One tab of the store's refunds: lists the refunds of its state.
 * A next page that the server refused is asked for again on a tap on its footer.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.evlezo.activity.SellerJobTest;

import org.junit.Test;

public class TuiKuanTuiHuoFragmentTest extends SellerJobTest {
    @Test
    public void listsTheFirstPage() {
        TuiKuanTuiHuoFragment fragment = show(TuiKuanTuiHuoFragment.newInstance("2", ""));
        assertShows(fragment, "张小明");
        assertEquals("2", sent("/DealRefund/merchant").fields.get("state"));
    }

    @Test
    public void loadsARefusedPageAgain() {
        signInAs("3");
        TuiKuanTuiHuoFragment fragment = show(TuiKuanTuiHuoFragment.newInstance("2", ""));
        assertEquals("2", retryFailedPage(fragment.getActivity(), "/DealRefund/merchant").get("p"));
    }
}
