/*
 * Binding an Alipay account: shows the phone the code goes to, sends name, account and code with
 * it and closes; without a code it sends nothing.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Both tests go through the same fill-and-tap path and differ only in the code they type.
 */
public class BindZFBActivityTest extends JobTest {
    /**
     * Opens the screen, waits for the loaded text, fills name, account and the given code, then
     * taps bind; each caller then checks whether a request was made.
     */
    private BindZFBActivity bind(String code) {
        BindZFBActivity screen = open(BindZFBActivity.class);
        // This assertion comes before any typing, so the fields are filled only once the server's
        // first answer is on screen.
        assertShows(screen, "这是一段示例说明文字，第1条");
        ((EditText) screen.findViewById(R.id.editName)).setText("张小明");
        ((EditText) screen.findViewById(R.id.editZhiFuBao)).setText("zhang@example.com");
        ((EditText) screen.findViewById(R.id.editCode)).setText(code);
        screen.findViewById(R.id.btnBind).performClick();
        return screen;
    }

    @Test
    public void sendsTheAccountAndCloses() {
        BindZFBActivity screen = bind("1234");
        Map<String, String> fields = sent("/Useraccount/adddone").fields;
        assertEquals("zhang@example.com", fields.get("account"));
        assertEquals("张小明", fields.get("name"));
        // The phone is never typed in; 13800000001 has to come from what the screen loaded, and it
        // is sent along with the typed fields.
        assertEquals("13800000001", fields.get("phone"));
        waitFor(screen::isFinishing, 3000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesAnEmptyCode() {
        // An empty code is refused before any request; settle lets the toast be posted before it
        // is read.
        bind("");
        settle();
        assertEquals("请输入验证码", latestToast());
        assertNull(server.lastRequest("/Useraccount/adddone"));
    }
}
