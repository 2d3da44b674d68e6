/*
 * A page of goods: lists the server's goods; a listed one's button takes it off sale, and a next
 * page that failed can be asked for again.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;

public class HaoWuPageFragmentTest extends SellerJobTest {
    @Test
    public void takesAListedGoodOffSale() {
        HaoWuPageFragment page = show(HaoWuPageFragment.newInstance("5", "1", "1"));
        assertShows(page, "下架商品");
        page.getView().findViewById(R.id.shangjiaBt).performClick();
        assertEquals("101", sent("/Ux/delug").fields.get("id"));
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        HaoWuPageFragment fragment = show(HaoWuPageFragment.newInstance("5", "1", "1"));
        assertEquals("2", retryFailedPage(fragment.getActivity(), "/Ux/home").get("p"));
    }
}
