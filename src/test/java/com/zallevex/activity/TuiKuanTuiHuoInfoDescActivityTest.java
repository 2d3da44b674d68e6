/*
 * The order behind a refund: opened with the refund's id, shows the return address.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class TuiKuanTuiHuoInfoDescActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        TuiKuanTuiHuoInfoDescActivity screen = open(TuiKuanTuiHuoInfoDescActivity.class, new Intent().putExtra("id", "101"));
        assertShows(screen, "订单详情");
        assertShows(screen, "收货人：张小明");
        assertEquals("101", sent("/DealRefund/orderDetail").fields.get("refund_id"));
    }
}
