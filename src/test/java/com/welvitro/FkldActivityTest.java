/*
 * The visitor radar screen: hosts the radar with its visitors and customers tabs and
 * asks the server for the visitors.
 */
package com.welvitro;

import com.zallevex.JobTest;

import org.junit.Test;

public class FkldActivityTest extends JobTest {
    @Test
    public void showsTheRadar() {
        FkldActivity screen = open(FkldActivity.class);
        assertShows(screen, "客户");
        assertShows(screen, "雷达");
        sent("/Radar/index");
    }
}
