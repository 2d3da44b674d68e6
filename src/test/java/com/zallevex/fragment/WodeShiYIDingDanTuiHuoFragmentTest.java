/*
 * One tab of the try-on returns: lists the returns of its kind.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeShiYIDingDanTuiHuoFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        WodeShiYIDingDanTuiHuoFragment fragment = show(WodeShiYIDingDanTuiHuoFragment.newInstance("2", ""));
        assertShows(fragment, "20261201103001");
        assertEquals("2", sent("/Expressafter/index").fields.get("data_type"));
    }
}
