/*
 * The first-start agreement: asks the server for the policy; agreeing and confirming in the popup
 * stores the consent and closes with the agreed result.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SPUtils;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.time.Duration;

public class AuthorizationActivityTest extends JobTest {
    @Test
    public void agreeingStoresTheConsent() {
        AuthorizationActivity screen = open(AuthorizationActivity.class);
        sent("/userpolicy");
        screen.findViewById(R.id.agree).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.zhidaole).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, SPUtils.getInstance().getInt("IS_AGREE"));
        assertTrue(screen.isFinishing());
        assertEquals(274, shadowOf(screen).getResultCode());
    }
}
