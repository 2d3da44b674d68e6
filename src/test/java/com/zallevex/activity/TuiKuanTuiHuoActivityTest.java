/*
 * The store's refunds: shows the server's kinds of refund as tabs, each with its count.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class TuiKuanTuiHuoActivityTest extends JobTest {
    @Test
    public void showsTheServersList() {
        TuiKuanTuiHuoActivity screen = open(TuiKuanTuiHuoActivity.class, new Intent());
        assertShows(screen, "退款退货");
        assertShows(screen, "最新");
        assertEquals("1", sent("/DealRefund/merchant").fields.get("p"));
    }
}
