/*
 * The visitor clues: lists the server's clues.
 */
package com.welvitro;

import com.zallevex.JobTest;

import org.junit.Test;

public class RadarClueFragmentTest extends JobTest {
    @Test
    public void listsTheClues() {
        // The fragment is made through Companion.newInstance and must ask /Radar/clue for its list
        // before any clue can show.
        RadarClueFragment fragment = show(RadarClueFragment.Companion.newInstance());
        sent("/Radar/clue");
        assertShows(fragment, "张小明");
    }
}
