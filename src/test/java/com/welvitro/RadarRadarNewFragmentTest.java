/*
 * The visitor radar: lists the server's latest visitors.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class RadarRadarNewFragmentTest extends JobTest {
    @Test
    public void listsTheVisitors() {
        RadarRadarNewFragment fragment = show(RadarRadarNewFragment.Companion.newInstance());
        // The first request to /Radar/index is expected to carry task_log_id "1".
        assertEquals("1", sent("/Radar/index").fields.get("task_log_id"));
        RecyclerView visitors = fragment.getView().findViewById(R.id.mRecyclerView);
        // The visitor row sits at position 1, so the list is scrolled there so the row is laid out
        // before assertShows looks for the name.
        visitors.scrollToPosition(1);
        assertShows(fragment, "张小明");
    }
}
