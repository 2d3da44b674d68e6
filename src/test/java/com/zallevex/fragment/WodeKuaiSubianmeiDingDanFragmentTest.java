/*
 * One tab of my quick-beauty orders: lists the orders of its type.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeKuaiSubianmeiDingDanFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        WodeKuaiSubianmeiDingDanFragment fragment = show(WodeKuaiSubianmeiDingDanFragment.newInstance("2", ""));
        assertShows(fragment, "20261201103001");
        assertEquals("2", sent("/Fitting/bmorder").fields.get("type"));
    }
}
