/*
 * Travel: lists the server's scenic spots.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class JingLingChuXingActivityTest extends JobTest {
    @Test
    public void listsTheSpots() {
        JingLingChuXingActivity screen = open(JingLingChuXingActivity.class);
        assertEquals("1", sent("/Ctrip/scenicList").fields.get("p"));
        assertShows(screen, "精灵出行");
        assertShows(screen, "时尚女装连衣裙");
    }
}
