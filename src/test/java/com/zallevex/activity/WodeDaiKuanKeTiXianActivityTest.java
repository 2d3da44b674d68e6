/*
 * The withdrawable loan screen: shows its title and closes on back.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertTrue;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeDaiKuanKeTiXianActivityTest extends JobTest {
    @Test
    public void opensAndClosesOnBack() {
        WodeDaiKuanKeTiXianActivity screen = open(WodeDaiKuanKeTiXianActivity.class);
        assertShows(screen, "可提现");
        screen.findViewById(com.zallevex.R.id.ic_back).performClick();
        settle();
        assertTrue(screen.isFinishing());
    }
}
