/*
 * A new promotion plan for a coupon, as the plans screen opens it: the plan is sent for the coupon
 * and its payment opens with the server's order; a plan without dates is refused.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Opens the plan screen for coupon 7, fills the form and checks what goes to the coupon add path.
 * After the send, the payment screen must be started with the order id from the server's answer.
 * Without dates, the time check refuses before any request.
 */
public class AddSpreadActivityTest extends SellerJobTest {
    /**
     * Fills the fields both tests share but leaves the dates empty, so each test decides whether
     * to set them. The ccid extra of 7 must come back as the ccid field.
     */
    private AddSpreadActivity openForCoupon() {
        AddSpreadActivity screen = open(AddSpreadActivity.class, new Intent().putExtra("ccid", "7"));
        type(screen, R.id.spreadNameET, "春季推广");
        type(screen, R.id.spreadPriceET, "5");
        type(screen, R.id.spreadNumET, "100");
        return screen;
    }

    @Test
    public void sendsThePlanAndOpensItsPayment() {
        AddSpreadActivity screen = openForCoupon();
        assertShows(screen, "添加推广计划");
        type(screen, R.id.spreadStartET, "2027-01-01 00:00:00");
        type(screen, R.id.spreadEndET, "2027-02-01 00:00:00");
        click(screen, R.id.payTv);
        Map<String, String> fields = sent("/Coupon/add").fields;
        assertEquals("7", fields.get("ccid"));
        assertEquals("春季推广", fields.get("ad_name"));
        assertEquals("5", fields.get("commission"));
        assertEquals("100", fields.get("total_num"));
        assertEquals("2027-02-01 00:00:00", fields.get("e_time"));
        // The screen finishes only after the add answer arrives, so the test waits up to 8000 ms
        // before reading which activity it started.
        waitFor(screen::isFinishing, 8000);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(SpreadPayActivity.class.getName(), pay.getComponent().getClassName());
        // The oid 101 comes from the server's answer, not from anything typed.
        assertEquals("101", pay.getStringExtra("oid"));
    }

    @Test
    public void refusesAPlanWithoutDates() {
        AddSpreadActivity screen = openForCoupon();
        click(screen, R.id.payTv);
        assertToast(screen, "请先选择时间");
        assertNull(server.lastRequest("/Coupon/add"));
    }
}
