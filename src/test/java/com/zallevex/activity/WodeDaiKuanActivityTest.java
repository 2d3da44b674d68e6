/*
 * My payment for goods: shows the server's amounts and their texts.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeDaiKuanActivityTest extends JobTest {
    @Test
    public void showsTheAmounts() {
        WodeDaiKuanActivity screen = open(WodeDaiKuanActivity.class);
        assertShows(screen, "货款");
        assertShows(screen, "99.00");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertEquals("1", sent("/Fitting/my_hk").fields.get("uid"));
    }
}
