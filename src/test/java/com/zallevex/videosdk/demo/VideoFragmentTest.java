/*
 * The video page's countdown: runs while a video plays, stops when it pauses or ends, and stays
 * stopped when the video that ended starts again, until another video starts.
 */
package com.zallevex.videosdk.demo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;

import com.lordara.videosdk.DrawVideoFragment;
import com.lordara.videosdk.VideoSdk;
import com.zallevex.JobTest;

import org.junit.Test;

import java.lang.reflect.Field;

public class VideoFragmentTest extends JobTest {
    @Test
    public void countsOnlyWhileANewVideoPlays() throws Exception {
        VideoFragment fragment = show(VideoFragment.newInstance());
        // The feed is the first child fragment of the video page. Its private videoListener is
        // driven directly, standing in for the playback events that would reach it.
        DrawVideoFragment feed = (DrawVideoFragment) fragment.getChildFragmentManager().getFragments().get(0);
        VideoSdk.VideoListener videos = (VideoSdk.VideoListener) field(feed, "videoListener");
        // The countdown is read through reflection, so its started and paused state can be checked
        // after each event.
        ValueAnimator countdown = (ValueAnimator) field(fragment, "mValueAnimator");
        videos.onVideoStart("a", 1);
        assertTrue(countdown.isStarted() && !countdown.isPaused());
        videos.onVideoComplete("a", 1);
        assertTrue(countdown.isPaused());
        // Starting and resuming video "a" again after it completed leaves the countdown paused.
        // Only a different id, "b" below, unpauses it.
        videos.onVideoStart("a", 1);
        videos.onVideoResume("a", 1);
        assertTrue(countdown.isPaused());
        videos.onVideoStart("b", 1);
        assertFalse(countdown.isPaused());
    }

    /**
     * getDeclaredField looks only at the owner's runtime class, not its superclasses.
     * setAccessible lets the private field be read.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
