/*
 * The settings: shows the version, and signing out forgets the user and opens the sign-in.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.SPUtils;
import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.base.ToLoginActivity;
import com.zallevex.util.MySPUtils;

import org.junit.Test;
import org.robolectric.Shadows;

public class SheZhiActivityTest extends JobTest {
    @Test
    public void signsOut() {
        SheZhiActivity screen = open(SheZhiActivity.class);
        assertShows(screen, "当前版本：1.2.27");
        // One logout click must do three things in order: remove the stored userInfo bean, clear
        // the tokentime preference so it reads empty, and start the sign-in screen.
        screen.findViewById(R.id.btnLogout).performClick();
        assertNull(MySPUtils.getBean(app, "userInfo"));
        assertEquals("", SPUtils.getInstance().getString("tokentime"));
        assertEquals(ToLoginActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
