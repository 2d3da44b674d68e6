/*
 * A coupon's promotion plans, as the coupon list opens them: the server's tabs are shown for the
 * coupon.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

public class SpreadPlanActivityTest extends SellerJobTest {
    @Test
    public void showsThePlanTabs() {
        SpreadPlanActivity screen = open(SpreadPlanActivity.class, new Intent().putExtra("discountId", "7"));
        assertShows(screen, "推广计划");
        assertEquals("7", sent("/Coupon/manage").fields.get("ccid"));
        assertShows(screen, "本月");
    }
}
