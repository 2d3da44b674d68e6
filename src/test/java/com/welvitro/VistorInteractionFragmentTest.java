/*
 * A visitor's interactions: shown with the visitor's id, it lists the server's records.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class VistorInteractionFragmentTest extends JobTest {
    @Test
    public void listsTheVisitorsInteractions() {
        VistorInteractionFragment fragment = show(VistorInteractionFragment.newInstance("12"));
        assertShows(fragment, "时尚女装连衣裙");
        assertShows(fragment, "2026-12-02 10:30:00");
        assertEquals("12", sent("/Radar/info").fields.get("page"));
    }
}
