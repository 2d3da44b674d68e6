/*
 * The welcome screen, the launcher: a signed-in user goes on to the seller's main screen, anyone
 * else to the sign-in screen.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evlezo.home.SellerMainActivity;
import com.zallevex.JobTest;
import com.zallevex.base.ToLoginActivity;
import com.zallevex.util.MySPUtils;

import org.junit.Test;

public class HuanYingActivityTest extends JobTest {
    private String next() {
        HuanYingActivity screen = open(HuanYingActivity.class);
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aSignedInUserGoesToTheMainScreen() {
        assertEquals(SellerMainActivity.class.getName(), next());
    }

    @Test
    public void anyoneElseSignsIn() {
        MySPUtils.putBean(app, "userInfo", null);
        assertEquals(ToLoginActivity.class.getName(), next());
    }
}
