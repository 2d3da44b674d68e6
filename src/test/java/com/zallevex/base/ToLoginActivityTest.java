/*
 * Sign-in through SignInPresenter against the stand-in server: a right password or code stores
 * the user that every screen reads and opens the invite-code screen; a wrong password shows the
 * server's info and stores nothing.
 */
package com.zallevex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.YaoQingMaActivity;
import com.zallevex.model.UserInfo;
import com.zallevex.util.MySPUtils;

import org.junit.Before;
import org.junit.Test;

public class ToLoginActivityTest extends JobTest {
    private ToLoginActivity screen;

    @Before
    public void signOut() {
        // Clears the stored user and token time, so a sign-in from an earlier test cannot count.
        MySPUtils.putBean(app, "userInfo", null);
        SPUtils.getInstance().remove("tokentime");
        // Each test works on this one screen, opened signed out.
        screen = open(ToLoginActivity.class);
    }

    /**
     * Fills two fields and presses a button; password and code sign-in use different fields and
     * buttons.
     */
    private void click(int field1, String text1, int field2, String text2, int button) {
        ((EditText) screen.findViewById(field1)).setText(text1);
        ((EditText) screen.findViewById(field2)).setText(text2);
        screen.findViewById(button).performClick();
    }

    private void assertSignedIn() {
        // The user is stored once the server has answered, so this waits up to 5000 ms for it.
        waitFor(() -> MySPUtils.getBean(app, "userInfo") != null, 5000);
        UserInfo user = (UserInfo) MySPUtils.getBean(app, "userInfo");
        // "1001" is the uid in the server's sign-in answer.
        assertEquals("1001", user.getUid());
        // The token time from the answer must be stored unchanged.
        assertEquals("1765843200", SPUtils.getInstance().getString("tokentime"));
        // After sign-in the invite-code screen opens next.
        assertEquals(YaoQingMaActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rightPasswordSignsIn() {
        click(R.id.editZhangHao, "13800000001", R.id.editMiMa, "123456", R.id.btnLogin);
        // The password field differs from the typed "123456", so the screen sends a transformed
        // form of it.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", sent("/Login/login").fields.get("password"));
        assertSignedIn();
    }

    @Test
    public void rightSmsCodeSignsIn() {
        click(R.id.editPhone, "13800000001", R.id.editCode, "1234", R.id.btnCodeLogin);
        // The code is sent as verify, exactly as typed.
        assertEquals("1234", sent("/Login/sms").fields.get("verify"));
        assertSignedIn();
    }

    @Test
    public void wrongPasswordShowsTheServersInfo() {
        click(R.id.editZhangHao, "13800000001", R.id.editMiMa, "654321", R.id.btnLogin);
        // Waits for the sign-in request to reach the server.
        sent("/Login/login");
        assertShows(screen, "账号或密码错误");
        // A refused sign-in stores no user and opens no screen.
        assertNull(MySPUtils.getBean(app, "userInfo"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
