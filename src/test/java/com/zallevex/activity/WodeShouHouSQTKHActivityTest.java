/*
 * One of my after-sales: opened with its id, shows the steps and the goods.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeShouHouSQTKHActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        WodeShouHouSQTKHActivity screen = open(WodeShouHouSQTKHActivity.class, new Intent().putExtra("oid", "101"));
        assertShows(screen, "x10");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("101", sent("/DealRefund/info").fields.get("refund_id"));
    }
}
