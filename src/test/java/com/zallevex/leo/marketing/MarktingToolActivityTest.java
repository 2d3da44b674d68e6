/*
 * Offline marketing: the scanned coupon code goes to the server, whose answer shows; a scan that
 * brings nothing back tells so and sends nothing.
 */
package com.zallevex.leo.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MarktingToolActivityTest extends JobTest {
    @Test
    public void sendsTheScannedCode() {
        MarktingToolActivity screen = open(MarktingToolActivity.class);
        assertShows(screen, "线下营销");
        screen.onActivityResult(2032, Activity.RESULT_OK, new Intent().putExtra("result_string", "C101"));
        assertEquals("C101", sent("/Coupon/retry").fields.get("str"));
    }

    @Test
    public void tellsOfAnEmptyScan() {
        MarktingToolActivity screen = open(MarktingToolActivity.class);
        screen.onActivityResult(2032, Activity.RESULT_CANCELED, null);
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/Coupon/retry"));
    }
}
