/*
 * The video library: opened from the home page, it shows its two tabs and the server's videos; a
 * tap on a video opens it to build a video from.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class VideoIndexActivityTest extends JobTest {
    @Test
    public void listsTheVideosAndOpensOne() {
        VideoIndexActivity screen = open(VideoIndexActivity.class);
        assertShows(screen, "我分享的");
        assertShows(screen, "门店开业宣传");
        assertEquals("1", sent("/GetyunyingCenter/getyunying_info").fields.get("page"));
        RecyclerView videos = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof VideoLibFragmentNews) {
                videos = page.getView().findViewById(R.id.rv);
            }
        }
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent build = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuildVideoPlayActivity.class.getName(), build.getComponent().getClassName());
        assertEquals(served("video/1.mp4"),
                build.getStringExtra("BuildVideoPlayActivity_KEY_VIDEO_URL_PATH"));
    }
}
