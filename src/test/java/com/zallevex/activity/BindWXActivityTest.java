/*
 * Binding a WeChat account: opened with the account on file, it sends the entered account and
 * refuses an empty one.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

/**
 * Both tests start a fresh screen, one with the account extra and one without it, so neither
 * depends on what the other typed or sent.
 */
public class BindWXActivityTest extends JobTest {
    @Test
    public void sendsTheAccountAndCloses() {
        // The extra key is spelled "wecat"; its value fills the account field, so tapping bind
        // with no typing sends "wx_zhang".
        BindWXActivity screen = open(BindWXActivity.class, new Intent().putExtra("wecat", "wx_zhang"));
        assertShows(screen, "wx_zhang");
        screen.findViewById(R.id.btnBind).performClick();
        assertEquals("wx_zhang", sent("/Useraccount/addwxdone").fields.get("account"));
        // The screen closes only after the server answers, so the test waits up to 3000 ms before
        // checking isFinishing.
        waitFor(screen::isFinishing, 3000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesAnEmptyAccount() {
        // Without the extra the field starts empty, which is the refused case.
        BindWXActivity screen = open(BindWXActivity.class, new Intent());
        screen.findViewById(R.id.btnBind).performClick();
        settle();
        assertEquals("请输入微信号", latestToast());
        assertNull(server.lastRequest("/Useraccount/addwxdone"));
    }
}
