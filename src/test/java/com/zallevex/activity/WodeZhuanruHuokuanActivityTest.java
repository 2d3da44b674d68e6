/*
 * Moving money into the goods balance: shows the server's limits and sends the typed amount, but not
 * one that can't be read.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class WodeZhuanruHuokuanActivityTest extends JobTest {
    @Test
    public void showsTheLimitsAndSendsTheAmount() {
        WodeZhuanruHuokuanActivity screen = open(WodeZhuanruHuokuanActivity.class);
        assertShows(screen, "这是一段示例说明文字，第1条");
        // The limits are asked for as soon as the screen opens, with the signed-in user's uid "1".
        assertEquals("1", sent("/Fitting/transferbefore").fields.get("uid"));
        ((EditText) screen.findViewById(R.id.textMoneyEt)).setText("50");
        // Pay with "50" typed; the submit request must carry the amount exactly as typed.
        screen.findViewById(R.id.buttonZhiFu).performClick();
        assertEquals("50", sent("/Fitting/transfersubmit").fields.get("amount"));
        // Waits up to 3000 ms for the screen to start finishing after the submit.
        waitFor(screen::isFinishing, 3000);
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void sendsNoUnreadableAmount() {
        WodeZhuanruHuokuanActivity screen = open(WodeZhuanruHuokuanActivity.class);
        // Pay with the amount field left empty, which cannot be read as an amount.
        screen.findViewById(R.id.buttonZhiFu).performClick();
        // Lets pending work run so the toast is in place before it is read.
        settle();
        assertEquals("请输入正确的金额", latestToast());
        // No submit request reached the server for the unreadable amount.
        assertNull(server.lastRequest("/Fitting/transfersubmit"));
    }
}
