/*
 * A gift to exchange for points: opened with the gift's id, it shows the gift and its points,
 * exchanges it and closes; navigating without a map app installed is refused.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class DuiHuanXQActivityTest extends JobTest {
    private DuiHuanXQActivity openGift() {
        DuiHuanXQActivity screen = open(DuiHuanXQActivity.class, new Intent().putExtra("id", "101"));
        assertShows(screen, "时尚女装连衣裙");
        assertShows(screen, "10");
        return screen;
    }

    @Test
    public void exchangesTheGift() {
        DuiHuanXQActivity screen = openGift();
        screen.findViewById(R.id.btnDuiHuan).performClick();
        assertEquals("101", sent("/Score/add_submit").fields.get("id"));
        waitFor(screen::isFinishing, 3000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesToNavigateWithoutAMapApp() {
        DuiHuanXQActivity screen = openGift();
        screen.findViewById(R.id.textDaoH).performClick();
        assertEquals("未安装任何地图APP", latestToast());
    }
}
