/*
 * A return's detail: opened with its id, shows the server's text and the address.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeBianMeiTuiHuoDetailActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        WodeBianMeiTuiHuoDetailActivity screen = open(WodeBianMeiTuiHuoDetailActivity.class, new Intent().putExtra("aid", "101"));
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        assertEquals("101", sent("/Express/afterDetail").fields.get("aid"));
    }
}
