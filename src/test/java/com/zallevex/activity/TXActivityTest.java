/*
 * Withdrawal of one kind of balance: shows the kind handed in by the withdrawable list.
 */
package com.zallevex.activity;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class TXActivityTest extends JobTest {
    @Test
    public void showsTheKind() {
        TXActivity screen = open(TXActivity.class, new Intent().putExtra("type", "货款"));
        assertShows(screen, "提现类型：货款");
    }
}
