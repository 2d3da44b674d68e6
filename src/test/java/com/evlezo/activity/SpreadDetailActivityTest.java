/*
 * A promotion's details, as a coupon row opens it: the server's totals and promoters for that
 * coupon are shown.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

public class SpreadDetailActivityTest extends SellerJobTest {
    @Test
    public void showsThePromotersOfTheCoupon() {
        SpreadDetailActivity screen = open(SpreadDetailActivity.class, new Intent().putExtra("itemId", "101"));
        assertShows(screen, "推广明细");
        assertShows(screen, "256.00");
        assertShows(screen, "张小明");
        assertShows(screen, "99.00");
        assertEquals("101", sent("/Coupon/shareLog").fields.get("id"));
    }
}
