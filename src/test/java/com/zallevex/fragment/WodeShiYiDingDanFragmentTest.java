/*
 * One tab of my try-on orders: lists the orders of its type.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeShiYiDingDanFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        WodeShiYiDingDanFragment fragment = show(WodeShiYiDingDanFragment.newInstance("2", ""));
        assertShows(fragment, "20261201103001");
        assertEquals("2", sent("/Fitting/tryorder").fields.get("type"));
    }
}
