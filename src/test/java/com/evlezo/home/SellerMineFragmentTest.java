/*
 * The seller's own tab of the main screen: it shows the user from the server, and a scanned code
 * is sent to be written off; a scan that brings nothing back sends nothing.
 */
package com.evlezo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.evlezo.activity.SellerJobTest;

import org.junit.Test;

public class SellerMineFragmentTest extends SellerJobTest {
    @Test
    public void sendsTheScannedCode() {
        SellerMineFragment tab = show(new SellerMineFragment());
        assertEquals("1", sent("/User/index").fields.get("uid"));
        assertShows(tab, "张小明");
        tab.onActivityResult(2032, Activity.RESULT_OK, new Intent().putExtra("result_string", "QR1001"));
        assertEquals("QR1001", sent("/Coupon/retry").fields.get("str"));
        assertToast(tab.getActivity(), "操作成功");
    }

    @Test
    public void anEmptyScanSendsNothing() {
        SellerMineFragment tab = show(new SellerMineFragment());
        tab.onActivityResult(2032, Activity.RESULT_OK, null);
        assertToast(tab.getActivity(), "解析二维码失败");
        assertNull(server.lastRequest("/Coupon/retry"));
    }
}
