/*
 * One tab of the coupons: lists the server's coupons of its tab.
 */
package com.zallevex.leo.mine.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class DiscountFragmentTest extends JobTest {
    @Test
    public void listsTheTabsCoupons() {
        DiscountFragment fragment = show(DiscountFragment.newInstance("2"));
        assertShows(fragment, "时尚女装连衣裙");
        assertEquals("2", sent("/Couponmanage").fields.get("tab_id"));
    }
}
