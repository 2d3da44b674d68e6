/*
 * The digital-league tab of the seller's main screen: it lists the server's promotions.
 */
package com.evlezo.home;

import com.evlezo.activity.SellerJobTest;

import org.junit.Test;

public class NumLeagueFragmentTest extends SellerJobTest {
    @Test
    public void listsThePromotions() {
        NumLeagueFragment tab = show(new NumLeagueFragment());
        sent("/Coupon/ad");
        assertShows(tab, "时尚女装连衣裙");
        assertShows(tab, "99.00");
    }
}
