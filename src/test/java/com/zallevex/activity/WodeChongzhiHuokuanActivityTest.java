/*
 * Topping up the payment for goods: opened with the usable amount, it shows it and sends the
 * typed amount; an amount that can't be read opens nothing, and a typed one that can't be read is
 * not sent.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class WodeChongzhiHuokuanActivityTest extends JobTest {
    private WodeChongzhiHuokuanActivity startWith100() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WodeChongzhiHuokuanActivity.startWodeChongzhiHuokuanActivity(opener, "100");
        Intent intent = Shadows.shadowOf(opener).getNextStartedActivity();
        return open(WodeChongzhiHuokuanActivity.class, intent);
    }

    @Test
    public void sendsTheAmount() {
        WodeChongzhiHuokuanActivity screen = startWith100();
        assertShows(screen, "可用货款：￥100.0");
        ((EditText) screen.findViewById(R.id.textMoneyEt)).setText("50");
        screen.findViewById(R.id.buttonZhiFu).performClick();
        settle();
        assertEquals("50", sent("/Fitting/rechargesubmit").fields.get("amount"));
    }

    @Test
    public void opensNothingForAnUnreadableAmount() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WodeChongzhiHuokuanActivity.startWodeChongzhiHuokuanActivity(opener, "abc");
        settle();
        assertEquals("可用货款不足", latestToast());
        assertEquals(null, Shadows.shadowOf(opener).getNextStartedActivity());
    }

    @Test
    public void sendsNoUnreadableAmount() {
        WodeChongzhiHuokuanActivity screen = startWith100();
        screen.findViewById(R.id.buttonZhiFu).performClick();
        settle();
        assertEquals("请输入正确的金额", latestToast());
        assertNull(server.lastRequest("/Fitting/rechargesubmit"));
    }
}
