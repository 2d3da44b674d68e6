/*
 * A product's page: opened with the product id, it shows the server's title, price and
 * recommended products.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class ChanPinXQActivityTest extends JobTest {
    @Test
    public void showsTheProduct() {
        ChanPinXQActivity screen = open(ChanPinXQActivity.class, new Intent().putExtra("id", "101"));
        assertShows(screen, "时尚女装连衣裙");
        assertShows(screen, "¥99.00");
        assertEquals("101", sent("/Items/info").fields.get("id"));
    }
}
