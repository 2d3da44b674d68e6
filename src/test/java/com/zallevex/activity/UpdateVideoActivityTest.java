/*
 * Creating a live show: loads what the server offers for it, shows no video tile or its caption, and
 * won't start without a title.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class UpdateVideoActivityTest extends JobTest {
    @Test
    public void refusesToStartWithoutATitle() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateVideoActivity.startUpdateVideoActivity(opener, UpdateVideoActivity.TYPE_UP_BUILD_Live);
        UpdateVideoActivity screen = open(UpdateVideoActivity.class, Shadows.shadowOf(opener).getNextStartedActivity());
        assertShows(screen, "创建直播");
        assertEquals(View.GONE, screen.findViewById(R.id.videoTitleTv).getVisibility());
        assertEquals("1", sent("/Liveadd/liveBefore").fields.get("uid"));
        screen.findViewById(R.id.pushBt).performClick();
        settle();
        assertEquals("请输入标题", latestToast());
        assertNull(server.lastRequest("/Liveadd/live"));
    }
}
