/*
 * The shop's promotions: the server's promotions are listed, and cancelling one sends its id and
 * shows the server's notice.
 */
package com.evlezo.home;

import static org.junit.Assert.assertEquals;

import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;

public class SpreadManageActivityTest extends SellerJobTest {
    @Test
    public void cancelsAPromotion() {
        SpreadManageActivity screen = open(SpreadManageActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        assertShows(screen, "99.00");
        clickRow(screen, "时尚女装连衣裙", R.id.itemSpread);
        assertEquals("101", sent("/Coupon/canalead").fields.get("id"));
    }
}
