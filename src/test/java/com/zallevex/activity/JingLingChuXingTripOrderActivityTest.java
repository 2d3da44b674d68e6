/*
 * The trip orders: lists the server's orders; cancelling one, once confirmed, sends its id.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class JingLingChuXingTripOrderActivityTest extends JobTest {
    @Test
    public void cancelsAConfirmedOrder() {
        JingLingChuXingTripOrderActivity screen = open(JingLingChuXingTripOrderActivity.class);
        assertShows(screen, "出行订单");
        assertShows(screen, "￥99.00");
        screen.findViewById(R.id.tuidingBt).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("101", sent("/Ctrip/unsubscribe").fields.get("oid"));
    }
}
