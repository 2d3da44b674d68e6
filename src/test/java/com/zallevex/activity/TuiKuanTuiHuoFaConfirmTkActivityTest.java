/*
 * Confirming a refund: shows the server's lines of the refund and confirms it by its id.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class TuiKuanTuiHuoFaConfirmTkActivityTest extends JobTest {
    @Test
    public void confirmsTheRefund() {
        // The refund's id comes in as the id extra and must go out as refund_id when the refund is
        // confirmed.
        TuiKuanTuiHuoFaConfirmTkActivity screen = open(TuiKuanTuiHuoFaConfirmTkActivity.class,
                new Intent().putExtra("id", "101"));
        assertShows(screen, "退款确认");
        // demo_key_1 is one of the lines the server returns for this refund, so its display shows
        // the details loaded.
        assertShows(screen, "demo_key_1");
        screen.findViewById(R.id.faqiFuKuanBt).performClick();
        assertEquals("101", sent("/DealRefund/confirmTk").fields.get("refund_id"));
        // Closing follows the confirm reply, which is given up to 3 seconds.
        waitFor(screen::isFinishing, 3000);
        assertTrue(screen.isFinishing());
    }
}
