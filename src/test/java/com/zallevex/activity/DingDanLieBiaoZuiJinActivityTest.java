/*
 * The recent order searches: a search is kept at the front of the history shown next time, and
 * closes the screen.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class DingDanLieBiaoZuiJinActivityTest extends JobTest {
    @Test
    public void keepsTheSearchInTheHistory() {
        DingDanLieBiaoZuiJinActivity screen = open(DingDanLieBiaoZuiJinActivity.class);
        ((EditText) screen.findViewById(R.id.searchEt)).setText("20261201");
        screen.findViewById(R.id.searchBt).performClick();
        // The screen is checked as finishing straight after the search tap, with no wait.
        assertTrue(screen.isFinishing());
        // A newly opened screen shows the stored search, so the history outlives the screen that
        // saved it.
        assertShows(open(DingDanLieBiaoZuiJinActivity.class), "20261201");
    }

    @Test
    public void keepsARepeatedSearchOnce() {
        // Three searches, one of them repeated, each made from its own newly opened screen because
        // the screen closes after searching.
        for (String words : new String[]{"20261201", "20261202", "20261201"}) {
            DingDanLieBiaoZuiJinActivity screen = open(DingDanLieBiaoZuiJinActivity.class);
            ((EditText) screen.findViewById(R.id.searchEt)).setText(words);
            screen.findViewById(R.id.searchBt).performClick();
        }
        DingDanLieBiaoZuiJinActivity screen = open(DingDanLieBiaoZuiJinActivity.class);
        // The three searches leave 2 entries: the repeat of "20261201" is not added a second time.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
