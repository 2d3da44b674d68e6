/*
 * Entering the Alipay account: a mismatched confirmation is refused with a toast and nothing is
 * sent; a matching one is sent for the signed-in user and opens the Alipay withdrawal screen.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import server.StandInServer;

public class TiXianShuRuZhiFuBaoZhangHaoActivityTest extends JobTest {
    @Test
    public void sendsTheAccountOnlyWhenBothEntriesMatch() {
        TiXianShuRuZhiFuBaoZhangHaoActivity screen = open(TiXianShuRuZhiFuBaoZhangHaoActivity.class);
        ((EditText) screen.findViewById(R.id.nameEt)).setText("张小明");
        ((EditText) screen.findViewById(R.id.cardEt)).setText("zxm@example.com");
        ((EditText) screen.findViewById(R.id.cardReEt)).setText("zxm@example.org");
        screen.findViewById(R.id.xiayiboBt).performClick();
        settle();
        assertEquals("支付宝账号两次输入请相同", latestToast());
        // A null lastRequest shows the mismatch is refused before any request goes out.
        assertNull(server.lastRequest("/StoreAmount/addAlipayAccount"));

        ((EditText) screen.findViewById(R.id.cardReEt)).setText("zxm@example.com");
        // With both entries equal, the same button now sends the account and name for uid 1, the
        // signed-in user.
        screen.findViewById(R.id.xiayiboBt).performClick();
        StandInServer.Request request = sent("/StoreAmount/addAlipayAccount");
        assertEquals("zxm@example.com", request.fields.get("account"));
        assertEquals("张小明", request.fields.get("name"));
        assertEquals("1", request.fields.get("uid"));
        // The screen closes only after the server's reply, within 3 seconds. The activity it
        // started is then the Alipay withdrawal screen.
        waitFor(screen::isFinishing, 3000);
        assertEquals(CaiwuGuanLiTiXianDaoZhiFuBaoActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
