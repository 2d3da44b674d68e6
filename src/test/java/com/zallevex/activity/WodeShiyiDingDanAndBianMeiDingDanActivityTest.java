/*
 * A try-on order's detail: opened with its id, shows the address and the tips; the drawn back
 * closes it.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class WodeShiyiDingDanAndBianMeiDingDanActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        WodeShiyiDingDanAndBianMeiDingDanActivity screen = open(WodeShiyiDingDanAndBianMeiDingDanActivity.class, new Intent().putExtra("oid", "101"));
        assertShows(screen, "订单详情");
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        assertEquals("101", sent("/Fitting/bmorderinfo").fields.get("oid"));
        screen.findViewById(R.id.imageViewTitleBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
