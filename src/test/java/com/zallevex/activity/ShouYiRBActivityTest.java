/*
 * The daily report: shows the server's day title and earnings.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class ShouYiRBActivityTest extends JobTest {
    @Test
    public void showsTheDay() {
        ShouYiRBActivity screen = open(ShouYiRBActivity.class);
        assertShows(screen, "日报数据");
        assertShows(screen, "今日收益");
        assertShows(screen, "128.00");
        assertEquals("1", sent("/Amount/daydata").fields.get("uid"));
    }
}
