/*
 * My quick-beauty orders: shows the server's kinds of order as tabs; the drawn back closes it.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class WodeKuaiSuBianMeiDingDanActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        WodeKuaiSuBianMeiDingDanActivity screen = open(WodeKuaiSuBianMeiDingDanActivity.class, new Intent());
        assertShows(screen, "非试衣--平台购买变美订单");
        assertShows(screen, "最新");
        assertEquals("1", sent("/Fitting/bmorder").fields.get("p"));
        screen.findViewById(R.id.backimg).performClick();
        assertTrue(screen.isFinishing());
    }
}
