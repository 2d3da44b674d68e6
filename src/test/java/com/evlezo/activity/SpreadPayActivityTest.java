/*
 * Paying for a promotion: opened with the ad and order ids, it shows the promotion from the
 * server, and paying with the deduction sends the order.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class SpreadPayActivityTest extends SellerJobTest {
    @Test
    public void paysTheOrder() {
        Intent intent = new Intent().putExtra("ad_id", "101").putExtra("oid", "5001");
        SpreadPayActivity screen = open(SpreadPayActivity.class, intent);
        assertEquals("101", sent("/Coupon/adinfo").fields.get("ad_id"));
        assertShows(screen, "时尚女装连衣裙");
        click(screen, R.id.payTv);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.buttonZhiFu).performClick();
        Map<String, String> fields = sent("/pay").fields;
        assertEquals("5001", fields.get("oid"));
        assertEquals("1", fields.get("is_Hk"));
    }
}
