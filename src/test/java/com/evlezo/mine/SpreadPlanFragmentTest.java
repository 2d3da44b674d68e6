/*
 * One tab of a coupon's promotion plans: it asks for the tab's plans of the coupon and lists them.
 */
package com.evlezo.mine;

import static org.junit.Assert.assertEquals;

import com.evlezo.activity.SellerJobTest;

import org.junit.Test;

import java.util.Map;

public class SpreadPlanFragmentTest extends SellerJobTest {
    @Test
    public void listsThePlansOfTheTab() {
        SpreadPlanFragment tab = show(SpreadPlanFragment.newInstance("256.00", "7"));
        Map<String, String> fields = sent("/Coupon/manage").fields;
        assertEquals("256.00", fields.get("tab_id"));
        assertEquals("7", fields.get("ccid"));
        assertShows(tab, "时尚女装连衣裙");
    }
}
