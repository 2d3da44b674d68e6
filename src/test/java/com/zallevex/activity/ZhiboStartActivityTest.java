/*
 * Starting a live: asks the server for the live's start data and the IM account, shows the
 * server's alert and, confirmed, signs in to the live room and closes.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ZhiboStartActivityTest extends JobTest {
    @Test
    public void confirmedAlertStartsTheLive() {
        ZhiboStartActivity screen = open(ZhiboStartActivity.class, new Intent().putExtra("cid", "101"));
        assertEquals("101", sent("/Livestart/liveBefore").fields.get("id"));
        sent("/Livemy/im_userSig");
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 3000);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(shows(alert.getWindow().getDecorView(), "立即购买"));
        alert.findViewById(R.id.sureBt).performClick();
        settle();
        assertTrue(screen.isFinishing());
        assertNull(server.lastRequest("/Liveend/live"));
    }
}
