/*
 * The try-on cart: lists the server's cart; trying on with no good checked is refused.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class FittingRoomMainActivityTest extends JobTest {
    @Test
    public void refusesATryOnWithoutAGood() {
        FittingRoomMainActivity screen = open(FittingRoomMainActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        sent("/Fitting/cart");
        screen.findViewById(R.id.tv_shichuan).performClick();
        settle();
        assertEquals("请至少选择一个商品", latestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
