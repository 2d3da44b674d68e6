/*
 * My orders: lists the server's order menu.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class MyOrderActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        // Opened with an empty Intent, without any extras.
        MyOrderActivity screen = open(MyOrderActivity.class, new Intent());
        assertShows(screen, "我的订单");
        assertShows(screen, "时尚女装连衣裙");
        // uid is 1, the default signed-in user; other tests switch users with signInAs.
        assertEquals("1", sent("/User/ordermenu").fields.get("uid"));
    }
}
