/*
 * My third-party goods for the live room: lists the first page of the server's goods, a next page
 * that failed can be asked for again, and a chosen good is unchosen by a second tap.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;

public class WodeBaoBeiDiSanFangFragmentTest extends SellerJobTest {
    @Test
    public void listsTheFirstPage() {
        WodeBaoBeiDiSanFangFragment fragment = show(WodeBaoBeiDiSanFangFragment.newInstance("0", ""));
        assertShows(fragment, "时尚女装连衣裙");
        assertEquals("1", sent("/Livechosechosegoodscps").fields.get("p"));
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        WodeBaoBeiDiSanFangFragment fragment = show(WodeBaoBeiDiSanFangFragment.newInstance("0", ""));
        assertEquals("2", retryFailedPage(fragment.getActivity(), "/Livechosechosegoodscps").get("p"));
    }

    @Test
    public void aSecondTapUnchoosesTheChosenGood() {
        WodeBaoBeiDiSanFangFragment fragment = show(WodeBaoBeiDiSanFangFragment.newInstance("1", ""));
        row(fragment.getView(), "时尚女装连衣裙", R.id.checkbox).performClick();
        row(fragment.getView(), "时尚女装连衣裙", R.id.checkbox).performClick();
        assertFalse(fragment.adapter.getData().get(0).isChoose());
    }
}
