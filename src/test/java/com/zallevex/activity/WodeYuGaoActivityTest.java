/*
 * One of my live previews: opened with its id, shows its time.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeYuGaoActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        WodeYuGaoActivity screen = open(WodeYuGaoActivity.class, new Intent().putExtra("cid", "101"));
        assertShows(screen, "我的预告");
        assertShows(screen, "2026-12-01");
        assertEquals("101", sent("/Livemy/yginfo").fields.get("id"));
    }
}
