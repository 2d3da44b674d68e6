/*
 * Setting the withdrawal password: sends the password typed twice and closes; two different
 * entries are refused.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class CaiWuGuanLiTiXianShezhiMiMaActivityTest extends JobTest {
    /**
     * Opens a fresh screen, types the two entries and taps next; each test then checks what was
     * sent or refused.
     */
    private CaiWuGuanLiTiXianShezhiMiMaActivity enter(String password, String again) {
        CaiWuGuanLiTiXianShezhiMiMaActivity screen = open(CaiWuGuanLiTiXianShezhiMiMaActivity.class);
        ((EditText) screen.findViewById(R.id.mimaEt)).setText(password);
        ((EditText) screen.findViewById(R.id.mimaEeEt)).setText(again);
        screen.findViewById(R.id.xiayiboBt).performClick();
        return screen;
    }

    @Test
    public void sendsThePasswordAndCloses() {
        // Equal entries: the password is sent once, as the "paypwd" field.
        CaiWuGuanLiTiXianShezhiMiMaActivity screen = enter("654321", "654321");
        assertEquals("654321", sent("/StoreAmount/setPaypwd").fields.get("paypwd"));
        // The screen closes after the answer arrives, hence the wait of up to 3000 ms.
        waitFor(screen::isFinishing, 3000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesTwoDifferentEntries() {
        // The entries differ only in the last digit, and that is enough for the refusal; nothing
        // reaches setPaypwd.
        enter("654321", "654320");
        // settle lets the toast be posted before it is read.
        settle();
        assertEquals("两次密码必须一致", latestToast());
        assertNull(server.lastRequest("/StoreAmount/setPaypwd"));
    }
}
