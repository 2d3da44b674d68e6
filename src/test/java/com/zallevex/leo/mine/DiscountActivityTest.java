/*
 * The coupons: shows the server's tabs, and refuses to confirm before a coupon is chosen; its bound
 * back button closes it.
 */
package com.zallevex.leo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class DiscountActivityTest extends JobTest {
    @Test
    public void showsTheTabsAndRefusesAnEmptyChoice() {
        DiscountActivity screen = open(DiscountActivity.class);
        assertShows(screen, "优惠券");
        assertShows(screen, "本月");
        assertEquals("1", sent("/Couponmanage").fields.get("uid"));
        screen.findViewById(R.id.tv_ok).performClick();
        settle();
        assertEquals("请选择优惠券", toastText());
        assertNull(server.lastRequest("/Coupon/ok"));
        screen.findViewById(R.id.image_back).performClick();
        assertTrue("back closes the screen", screen.isFinishing());
    }

    /** ToastUtils fills the toast's own message view. */
    private static String toastText() {
        android.view.View view = org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        return String.valueOf(((android.widget.TextView) view.findViewById(android.R.id.message)).getText());
    }
}
