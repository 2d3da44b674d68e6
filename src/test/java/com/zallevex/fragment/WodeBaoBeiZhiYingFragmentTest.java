/*
 * My own-run goods for the live room: lists the first page.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeBaoBeiZhiYingFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        WodeBaoBeiZhiYingFragment fragment = show(WodeBaoBeiZhiYingFragment.newInstance("false", ""));
        assertShows(fragment, "时尚女装连衣裙");
        assertEquals("1", sent("/Livechosechosegoodszy").fields.get("p"));
    }
}
