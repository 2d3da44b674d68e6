/*
 * Creating a live show: loads what the server offers for it, shows no video tile or its caption, and
 * won't start without a title. Uploading a video: a cover picked after the video leaves the video
 * chosen; a category tap after a failed load does nothing.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;

public class UpdateVideoActivityTest extends JobTest {
    private UpdateVideoActivity start(String type) {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateVideoActivity.startUpdateVideoActivity(opener, type);
        return open(UpdateVideoActivity.class, Shadows.shadowOf(opener).getNextStartedActivity());
    }

    @Test
    public void refusesToStartWithoutATitle() {
        UpdateVideoActivity screen = start(UpdateVideoActivity.TYPE_UP_BUILD_Live);
        assertShows(screen, "创建直播");
        assertEquals(View.GONE, screen.findViewById(R.id.videoTitleTv).getVisibility());
        assertEquals("1", sent("/Liveadd/liveBefore").fields.get("uid"));
        screen.findViewById(R.id.pushBt).performClick();
        settle();
        assertEquals("请输入标题", latestToast());
        assertNull(server.lastRequest("/Liveadd/live"));
    }

    /** Taps the view and picks the file in the picker that it opens. */
    private void pickWith(UpdateVideoActivity screen, View view, String file) {
        view.performClick();
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(file))));
        settle();
    }

    @Test
    public void aCoverPickedAfterTheVideoLeavesTheVideo() {
        UpdateVideoActivity screen = start(UpdateVideoActivity.TYPE_UP_VIDEO);
        pickWith(screen, screen.add_videoIv, "stubs/server/files/placeholder.mp4");
        String video = screen.videoLocationPath;
        pickWith(screen, screen.add_coverIv, "stubs/server/files/placeholder.png");
        assertEquals(video, screen.videoLocationPath);
    }

    @Test
    public void aCategoryTapAfterAFailedLoadDoesNothing() {
        signInAs("3");
        UpdateVideoActivity screen = start(UpdateVideoActivity.TYPE_UP_VIDEO);
        sent("/Liveadd/videoBefore");
        settle();
        screen.findViewById(R.id.chooseTypeLL).performClick();
        assertFalse(screen.isFinishing());
    }
}
