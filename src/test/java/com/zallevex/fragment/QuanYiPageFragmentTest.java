/*
 * One category of the member benefits: lists the goods of its category. A next page that fails to
 * load is asked for again on a tap on its footer.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.evlezo.activity.SellerJobTest;

import org.junit.Test;

public class QuanYiPageFragmentTest extends SellerJobTest {
    @Test
    public void listsTheFirstPage() {
        QuanYiPageFragment fragment = show(QuanYiPageFragment.newInstance("7", ""));
        assertShows(fragment, "时尚女装连衣裙");
        assertEquals("7", sent("/Vip/home").fields.get("cate_id"));
    }

    @Test
    public void loadsAFailedPageAgain() {
        QuanYiPageFragment fragment = show(QuanYiPageFragment.newInstance("9", ""));
        assertEquals("2", retryFailedPage(fragment.getActivity(), "/Vip/home").get("p"));
    }
}
