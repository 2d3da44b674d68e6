/*
 * Reporting a live: opened with the live's id, it shows the server's report kinds; going on
 * without choosing a kind is refused.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LiveJuBaoActivityTest extends JobTest {
    @Test
    public void refusesToGoOnWithoutAKind() {
        LiveJuBaoActivity screen = open(LiveJuBaoActivity.class, new Intent().putExtra("cid", "101"));
        assertShows(screen, "最新");
        assertEquals("101", sent("/Liveplayer/report").fields.get("live_id"));
        screen.findViewById(R.id.xiayibuBt).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.zhunbaoBt).performClick();
        assertEquals("请先选择类型", latestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
