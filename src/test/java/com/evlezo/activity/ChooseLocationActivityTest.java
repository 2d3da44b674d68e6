/*
 * Choosing a merchant's place on the map: without a location fix it says so, and confirming hands
 * back an empty place to the merchant form.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zallevex.R;

import org.junit.Test;

public class ChooseLocationActivityTest extends SellerJobTest {
    @Test
    public void handsBackNoPlaceWithoutAFix() {
        ChooseLocationActivity screen = open(ChooseLocationActivity.class);
        assertShows(screen, "地址选择");
        assertToast(screen, "定位失败");
        click(screen, R.id.btnOK);
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals("", shadowOf(screen).getResultIntent().getStringExtra("locationStr"));
    }
}
