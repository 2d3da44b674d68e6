/*
 * The elf school: three tabs, the first listing the server's daily hot posts.
 */
package com.zallevex.activity;

import com.zallevex.JobTest;

import org.junit.Test;

public class JingLingXYActivityTest extends JobTest {
    @Test
    public void showsTheTabsAndHotPosts() {
        JingLingXYActivity screen = open(JingLingXYActivity.class);
        assertShows(screen, "每日爆款");
        assertShows(screen, "商学院");
        assertShows(screen, "张小明");
        sent("/Shareitem/index");
    }
}
