/*
 * The recent order searches: a search is kept at the front of the history shown next time, and
 * closes the screen.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertTrue;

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
        assertTrue(screen.isFinishing());
        assertShows(open(DingDanLieBiaoZuiJinActivity.class), "20261201");
    }
}
