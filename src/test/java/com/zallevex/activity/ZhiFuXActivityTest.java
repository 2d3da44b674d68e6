/*
 * Payment of an order: asks the pay path for the order handed in "id"; Alipay (a stand-in that
 * never pays) leaves the order unpaid, so no success screen opens.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ZhiFuXActivityTest extends JobTest {
    @Test
    public void asksForThePaymentAndStaysUnpaid() {
        ZhiFuXActivity screen = open(ZhiFuXActivity.class, new Intent().putExtra("id", 101));
        assertShows(screen, "订单号：101");
        assertEquals("101", sent("/pay").fields.get("oid"));
        screen.findViewById(R.id.btnAliPay).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("取消支付", ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
