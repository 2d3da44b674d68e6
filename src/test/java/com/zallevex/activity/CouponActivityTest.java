/*
 * My coupons: one tab per coupon kind that the server names, each listing the coupons.
 */
package com.zallevex.activity;

import com.zallevex.JobTest;

import org.junit.Test;

public class CouponActivityTest extends JobTest {
    @Test
    public void showsTheKindsAndCoupons() {
        CouponActivity screen = open(CouponActivity.class);
        assertShows(screen, "最新");
        assertShows(screen, "纯棉休闲T恤");
        sent("/Coupon/my");
    }
}
