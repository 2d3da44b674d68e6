/*
 * Adding a coupon: saving without a name is refused with a toast naming the field, and nothing
 * is sent; the drawn back closes it.
 */
package com.zallevex.leo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AddDiscountActivityTest extends JobTest {
    @Test
    public void aCouponNeedsAName() {
        AddDiscountActivity screen = open(AddDiscountActivity.class);
        assertShows(screen, "添加优惠券");
        screen.findViewById(R.id.discount_save).performClick();
        settle();
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null) {
            text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
        }
        assertEquals("优惠券名称未填写", text);
        assertTrue(server.requests().isEmpty());
        screen.findViewById(R.id.image_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
