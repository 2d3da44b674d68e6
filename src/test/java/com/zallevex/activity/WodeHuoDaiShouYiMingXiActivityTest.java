/*
 * The earnings detail: shows the sum, the tabs and the first entry.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeHuoDaiShouYiMingXiActivityTest extends JobTest {
    @Test
    public void showsTheDetail() {
        WodeHuoDaiShouYiMingXiActivity screen = open(WodeHuoDaiShouYiMingXiActivity.class);
        assertShows(screen, "收益明细");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertShows(screen, "本月");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/Fitting/money_log").fields.get("uid"));
    }
}
