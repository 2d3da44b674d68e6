/*
 * Shop orders: the main screen opens it as the VIP orders with is_vip "1", else as the shop orders.
 */
package com.zallevex.activity;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShangChengDDActivityTest extends JobTest {
    @Test
    public void titleFollowsIsVip() {
        assertShows(open(ShangChengDDActivity.class, new Intent().putExtra("is_vip", "1")), "VIP订单");
        assertShows(open(ShangChengDDActivity.class), "商城订单");
    }
}
