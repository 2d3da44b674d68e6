/*
 * The branch-reward list: lists the server's income records of the signed-in user.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeShiyiJianShouRuActivityTest extends JobTest {
    @Test
    public void listsTheIncome() {
        WodeShiyiJianShouRuActivity screen = open(WodeShiyiJianShouRuActivity.class);
        assertShows(screen, "2026-12-01 10:30:00");
        assertShows(screen, "本月收益");
        assertEquals("1", sent("/Fitting/my_income").fields.get("uid"));
    }
}
