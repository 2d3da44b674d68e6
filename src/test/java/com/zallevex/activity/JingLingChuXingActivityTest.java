/*
 * Travel: lists the server's scenic spots; a filter tab tapped after the list failed to load
 * leaves the screen open.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

    @Test
    public void aLevelTabAfterAFailedListKeepsTheScreen() {
        signInAs("2");
        JingLingChuXingActivity screen = open(JingLingChuXingActivity.class);
        assertEquals("请求错误", latestToast());
        screen.tablayout.getTabAt(1).select();
        settle();
        assertFalse(screen.isFinishing());
    }
}
