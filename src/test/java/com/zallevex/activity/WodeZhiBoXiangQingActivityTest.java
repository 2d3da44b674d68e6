/*
 * One of my live shows: opened with its id, shows the server's text and times of the show.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeZhiBoXiangQingActivityTest extends JobTest {
    @Test
    public void showsTheShow() {
        WodeZhiBoXiangQingActivity screen = open(WodeZhiBoXiangQingActivity.class,
                new Intent().putExtra("cid", "101").putExtra("type", "1"));
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertShows(screen, "2026-12-01 10:30:00");
        assertEquals("101", sent("/Livemy/liveinfo").fields.get("id"));
    }
}
