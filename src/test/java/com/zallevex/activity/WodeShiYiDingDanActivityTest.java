/*
 * My try-on orders: shows the server's kinds of order as tabs.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeShiYiDingDanActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        WodeShiYiDingDanActivity screen = open(WodeShiYiDingDanActivity.class, new Intent());
        assertShows(screen, "试衣--平台购买变美订单");
        assertShows(screen, "最新");
        assertEquals("1", sent("/Fitting/tryorder").fields.get("p"));
    }
}
