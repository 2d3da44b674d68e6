/*
 * Payment done: shows the paid order and, confirmed, hands back OK to the payment screen.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class ZhiFuCGActivityTest extends JobTest {
    @Test
    public void showsThePaidOrderAndAnswersOk() {
        ZhiFuCGActivity screen = open(ZhiFuCGActivity.class, new Intent().putExtra("id", 101));
        assertShows(screen, "订单 101 支付成功");
        screen.findViewById(com.zallevex.R.id.btnSure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
