/*
 * Starting a refund of one refund request: fills in the server's amount, sends the amounts as
 * typed; without the confirmed amount it sends nothing.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Every test goes through refund(). It opens the screen for refund request 101 and stops right
 * after the tap on the start button, so the tests differ only in the typed confirmed amount and in
 * what they check afterwards.
 */
public class TuiKuanTuiHuoFaQiTuiKuanActivityTest extends JobTest {
    private TuiKuanTuiHuoFaQiTuiKuanActivity refund(String confirmed) {
        TuiKuanTuiHuoFaQiTuiKuanActivity screen = open(TuiKuanTuiHuoFaQiTuiKuanActivity.class,
                new Intent().putExtra("id", "101"));
        // The amount 99.00 from the showTk reply must already be on screen before typing, because
        // the later prepareTk request is expected to carry that same value as amount.
        assertShows(screen, "99.00");
        assertEquals("101", sent("/DealRefund/showTk").fields.get("refund_id"));
        ((EditText) screen.findViewById(R.id.querenjinerEt)).setText(confirmed);
        screen.findViewById(R.id.faqiFuKuanBt).performClick();
        return screen;
    }

    @Test
    public void sendsTheAmounts() {
        refund("50");
        Map<String, String> fields = sent("/DealRefund/prepareTk").fields;
        // amount is the server's value. real_amount is the typed text exactly as typed, so typing
        // 50 sends 50, not 50.00.
        assertEquals("99.00", fields.get("amount"));
        assertEquals("50", fields.get("real_amount"));
        assertEquals("101", fields.get("refund_id"));
    }

    @Test
    public void refusesAnEmptyConfirmedAmount() {
        refund("");
        // Pending work is settled first, so the empty amount is judged after the click has been
        // handled.
        settle();
        assertEquals("请输入商家确认退款金额", latestToast());
        assertNull(server.lastRequest("/DealRefund/prepareTk"));
    }
}
