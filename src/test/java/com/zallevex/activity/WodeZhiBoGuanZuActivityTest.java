/*
 * Who follows me: lists the server's followers.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeZhiBoGuanZuActivityTest extends JobTest {
    @Test
    public void showsTheServersList() {
        // Opened with an empty intent; the follower list takes no id from its caller.
        WodeZhiBoGuanZuActivity screen = open(WodeZhiBoGuanZuActivity.class, new Intent());
        assertShows(screen, "关注我的");
        // A follower's name taken from the server's data, which shows the rows were filled.
        assertShows(screen, "张小明");
        // The first load requests page "1".
        assertEquals("1", sent("/Livemy/my_collect").fields.get("p"));
    }
}
