/*
 * A visitor's AI analysis: shown with the visitor's id, it shows the server's interaction counts.
 */
package com.welvitro;

import com.zallevex.JobTest;

import org.junit.Test;

public class AIAnalysisFragmentTest extends JobTest {
    @Test
    public void showsTheVisitorsInteractionCounts() {
        AIAnalysisFragment fragment = show(AIAnalysisFragment.newInstance("12", "0"));
        sent("/Radar/info");
        assertShows(fragment, "纯棉休闲T恤");
        assertShows(fragment, "20");
    }
}
