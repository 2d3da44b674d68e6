/*
 * Return shipping of an after-sales record: shows the server's consignee and goods; the pickup,
 * once confirmed, is sent with the record and goods ids.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

public class WodeBianMeiExpressmailActivityTest extends JobTest {
    @Test
    public void showsTheReturnAndCallsThePickup() {
        WodeBianMeiExpressmailActivity screen = open(WodeBianMeiExpressmailActivity.class,
                new Intent().putExtra("aid", "7").putExtra("og_id", "101"));
        // The consignee line joins the name and the phone with four spaces.
        assertShows(screen, "张小明    13800000001");
        assertShows(screen, "纯棉休闲T恤");
        assertEquals("7", sent("/Express/mail").fields.get("aid"));
        // Tapping the courier button opens a MaterialDialog. After settling, its positive button
        // is clicked, and only then is callExpress expected.
        screen.findViewById(R.id.tel_kuaidiBt).performClick();
        settle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The pickup request must carry aid 7 and og_id 101, the same values as the extras the
        // screen was opened with.
        StandInServer.Request request = sent("/Express/callExpress");
        assertEquals("7", request.fields.get("aid"));
        assertEquals("101", request.fields.get("og_id"));
    }
}
