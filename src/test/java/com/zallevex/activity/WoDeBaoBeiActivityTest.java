/*
 * My goods, opened to choose one good for the live room: says so, and won't confirm before a good
 * is chosen.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class WoDeBaoBeiActivityTest extends JobTest {
    @Test
    public void refusesToConfirmWithoutAGood() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WoDeBaoBeiActivity.startWoDeBaoBeiActivity(opener, 1);
        WoDeBaoBeiActivity screen = open(WoDeBaoBeiActivity.class, Shadows.shadowOf(opener).getNextStartedActivity());
        assertShows(screen, "选择直播中的商品");
        assertShows(screen, "最多选择1件商品");
        screen.findViewById(R.id.queryBt).performClick();
        settle();
        assertEquals("请先选择一个商品", latestToast());
        assertFalse(screen.isFinishing());
    }
}
