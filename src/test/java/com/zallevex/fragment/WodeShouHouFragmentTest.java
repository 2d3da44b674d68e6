/*
 * One tab of my after-sales: lists the refunds of its type with their shops.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeShouHouFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        WodeShouHouFragment fragment = show(WodeShouHouFragment.newInstance("2", ""));
        assertShows(fragment, "杭州优品服饰店");
        assertEquals("2", sent("/DealRefund/index").fields.get("state"));
    }
}
