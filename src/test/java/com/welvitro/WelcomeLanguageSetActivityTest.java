/*
 * The greeting setting: shows the server's greeting, refuses an empty one, and sends an edited
 * one with its id and switch state.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Runs two cases: an accepted greeting closes the screen, while a refused one leaves it open with
 * no success toast.
 */
public class WelcomeLanguageSetActivityTest extends JobTest {
    @Test
    public void editsTheGreeting() {
        WelcomeLanguageSetActivity screen = open(WelcomeLanguageSetActivity.class);
        assertShows(screen, "这是一段示例说明文字，第1条");
        // The first fetch of the greeting sends action "0".
        assertEquals("0", sent("/Verbal_trick/welcome").fields.get("action"));
        EditText greeting = screen.findViewById(R.id.WelcomeLanguageSetActivityEt);
        // Emptying the shown greeting must block the upload with a toast, and settle lets any
        // stray request surface before the null check.
        greeting.setText("");
        screen.findViewById(R.id.WelcomeLanguageSetActivityUpBt).performClick();
        assertEquals("请先输入欢迎语", latestToast());
        settle();
        assertNull(server.lastRequest("/Verbal_trick/edit"));
        greeting.setText("欢迎来到小店");
        screen.findViewById(R.id.WelcomeLanguageSetActivityUpBt).performClick();
        Map<String, String> edit = sent("/Verbal_trick/edit").fields;
        // The edit carries the greeting's id "101" as action, the new text as alias and the switch
        // state "1" as cid.
        assertEquals("101", edit.get("action"));
        assertEquals("欢迎来到小店", edit.get("alias"));
        assertEquals("1", edit.get("cid"));
        // The screen closes only after the server accepts the edit, hence the wait of up to 8000
        // ms.
        waitFor(screen::isFinishing, 8000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void claimsNoSuccessWhenTheServerRefusesTheGreeting() {
        WelcomeLanguageSetActivity screen = open(WelcomeLanguageSetActivity.class);
        assertShows(screen, "这是一段示例说明文字，第1条");
        ((EditText) screen.findViewById(R.id.WelcomeLanguageSetActivityEt)).setText("欢迎光临本店");
        screen.findViewById(R.id.WelcomeLanguageSetActivityUpBt).performClick();
        sent("/Verbal_trick/edit");
        // settle lets the reply be handled before checking that no success toast appeared and that
        // the screen stayed open.
        settle();
        assertNotEquals("设置成功", latestToast());
        assertFalse(screen.isFinishing());
    }
}
