/*
 * A page of goods: lists the server's goods; a listed one's button takes it off sale.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class HaoWuPageFragmentTest extends JobTest {
    @Test
    public void takesAListedGoodOffSale() {
        HaoWuPageFragment page = show(HaoWuPageFragment.newInstance("5", "1", "1"));
        assertShows(page, "下架商品");
        page.getView().findViewById(R.id.shangjiaBt).performClick();
        assertEquals("101", sent("/Ux/delug").fields.get("id"));
    }
}
