/*
 * The SMS step of setting the withdrawal password: shows the phone the server names, sends the
 * code with it and goes on to the password screen; without a code it sends nothing.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Three cases: the default sign-in where the phone loads, an empty code, and a sign-in as "2"
 * where the screen ends up with no phone.
 */
public class CaiWuGuanLiTiXianMiMaActivityTest extends JobTest {
    @Test
    public void sendsTheCodeAndGoesOn() {
        CaiWuGuanLiTiXianMiMaActivity screen = open(CaiWuGuanLiTiXianMiMaActivity.class);
        // Besides the label, this waits for the loaded value that the next step sends.
        assertShows(screen, "手机号码：张小明");
        ((EditText) screen.findViewById(R.id.yanzmEt)).setText("1234");
        screen.findViewById(R.id.xiayiboBt).performClick();
        Map<String, String> fields = sent("/StoreAmount/paypwdSms").fields;
        // The userName sent is the same value shown after the label, so it comes from the loaded
        // answer; the typed code goes in the "qh" field.
        assertEquals("张小明", fields.get("userName"));
        assertEquals("1234", fields.get("qh"));
        // Going on finishes this screen and starts the set-password screen, which is read from the
        // shadow's record of the next started intent.
        waitFor(screen::isFinishing, 3000);
        assertEquals(CaiWuGuanLiTiXianShezhiMiMaActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesAnEmptyCode() {
        CaiWuGuanLiTiXianMiMaActivity screen = open(CaiWuGuanLiTiXianMiMaActivity.class);
        // Waiting for the phone first means the refusal below comes from the empty code alone, not
        // from a missing phone.
        assertShows(screen, "张小明");
        screen.findViewById(R.id.xiayiboBt).performClick();
        settle();
        assertEquals("请先输入验证码", latestToast());
        assertNull(server.lastRequest("/StoreAmount/paypwdSms"));
    }

    @Test
    public void sendsNoCodeWithoutThePhone() {
        // Signed in as "2", the screen has no phone after its first request.
        signInAs("2");
        CaiWuGuanLiTiXianMiMaActivity screen = open(CaiWuGuanLiTiXianMiMaActivity.class);
        // Reading the paypwdSmsBefore request first makes sure the first load was made before the
        // tap, so the refusal is about the missing phone.
        sent("/StoreAmount/paypwdSmsBefore");
        ((EditText) screen.findViewById(R.id.yanzmEt)).setText("1234");
        screen.findViewById(R.id.xiayiboBt).performClick();
        settle();
        assertEquals("请先获取手机号", latestToast());
        assertNull(server.lastRequest("/StoreAmount/paypwdSms"));
    }
}
