/*
 * One tab of the store's refunds: lists the refunds of its state.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class TuiKuanTuiHuoFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        TuiKuanTuiHuoFragment fragment = show(TuiKuanTuiHuoFragment.newInstance("2", ""));
        assertShows(fragment, "张小明");
        assertEquals("2", sent("/DealRefund/merchant").fields.get("state"));
    }
}
