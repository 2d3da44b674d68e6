/*
 * My platform goods for the live room: lists the first page of the server's goods.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class WodeBaoBeiPingTaiFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        WodeBaoBeiPingTaiFragment fragment = show(WodeBaoBeiPingTaiFragment.newInstance("0", ""));
        assertShows(fragment, "时尚女装连衣裙");
        assertEquals("1", sent("/Livechosegoodspt").fields.get("p"));
    }
}
