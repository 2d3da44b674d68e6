/*
 * The shop's orders: one tab per order kind that the server names, the first listing its orders.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class DingDanLieBiaoMainActivityTest extends JobTest {
    @Test
    public void showsTheKindsAndOrders() {
        DingDanLieBiaoMainActivity screen = open(DingDanLieBiaoMainActivity.class);
        assertShows(screen, "最新");
        assertShows(screen, "20261201103001");
        assertEquals("1", sent("/Store/shiporder").fields.get("p"));
    }
}
