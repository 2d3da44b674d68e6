/*
 * One refund request of the store: opened with its id, shows the server's detail of it.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class TuiKuanTuiHuoInfoActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        TuiKuanTuiHuoInfoActivity screen = open(TuiKuanTuiHuoInfoActivity.class, new Intent().putExtra("id", "101"));
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertShows(screen, "demo_key_1");
        assertEquals("101", sent("/DealRefund/detail").fields.get("refund_id"));
    }
}
