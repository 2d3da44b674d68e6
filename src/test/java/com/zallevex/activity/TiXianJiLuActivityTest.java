/*
 * The withdrawal history: opened from the account screen, it lists the server's withdrawals.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class TiXianJiLuActivityTest extends JobTest {
    @Test
    public void listsTheWithdrawals() {
        TiXianJiLuActivity screen = open(TiXianJiLuActivity.class);
        assertShows(screen, "提现记录");
        assertShows(screen, "纯棉休闲T恤");
        assertEquals("1", sent("/StoreAmount/withdraw_log").fields.get("p"));
    }
}
