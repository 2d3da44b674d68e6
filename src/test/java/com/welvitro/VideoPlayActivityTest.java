/*
 * Playing the card's video: opened with the server's video and its picture, it starts the video
 * at once, and leaving the screen stops it.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class VideoPlayActivityTest extends JobTest {
    @Test
    public void playsTheVideoUntilLeft() {
        Intent intent = new Intent(app, VideoPlayActivity.class)
                .putExtra("IMAGE_URL", "http://127.0.0.1:8686/img/1.png")
                .putExtra("url", "http://127.0.0.1:8686/video/1.mp4");
        // The activity is built with a Robolectric controller so the test can call pause itself
        // later.
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        MyJzvdStd player = controller.get().findViewById(R.id.jz_video);
        // The player's first child is the VideoView, and its shadow records the URI it was given
        // to play.
        VideoView video = (VideoView) player.getChildAt(0);
        assertEquals("http://127.0.0.1:8686/video/1.mp4", shadowOf(video).getVideoURIString());
        // The start button reads 暂停 right after setup, so playback began with no tap.
        assertEquals("暂停", player.startButton.getText().toString());
        controller.pause();
        // After pause the label is back to 播放, so leaving the screen stops the video.
        assertEquals("播放", player.startButton.getText().toString());
    }
}
