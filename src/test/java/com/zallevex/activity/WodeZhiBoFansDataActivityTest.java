/*
 * The fans of one live show: opened with its id, lists its fans.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeZhiBoFansDataActivityTest extends JobTest {
    @Test
    public void showsTheServersList() {
        WodeZhiBoFansDataActivity screen = open(WodeZhiBoFansDataActivity.class, new Intent().putExtra("cid", "101"));
        assertShows(screen, "我的直播粉丝");
        assertShows(screen, "13800000001");
        assertEquals("101", sent("/Livemy/livefans").fields.get("live_id"));
    }
}
