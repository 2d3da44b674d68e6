/*
 * The launcher: without a stored user it opens the sign-in screen, with one the seller's main
 * screen, and closes itself.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evlezo.home.SellerMainActivity;
import com.zallevex.JobTest;
import com.zallevex.base.ToLoginActivity;
import com.zallevex.util.MySPUtils;

import org.junit.Test;

public class HuanYingActivityTest extends JobTest {
    private void assertOpens(Class<?> next) {
        HuanYingActivity screen = open(HuanYingActivity.class);
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAUserOpensTheSignIn() {
        MySPUtils.putBean(app, "userInfo", null);
        assertOpens(ToLoginActivity.class);
    }

    @Test
    public void withAStoredUserOpensTheMainScreen() {
        assertOpens(SellerMainActivity.class);
    }
}
