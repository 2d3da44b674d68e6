/*
 * The short-video screen: shows the video feed fragment, which holds the drawn video list.
 */
package com.zallevex.videosdk.demo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.lordara.videosdk.DrawVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoSdkActivityTest {
    @Test
    public void showsTheVideoFeed() {
        // setup() drives the activity through create, start and resume, so its fragment is
        // attached and visible before the checks.
        VideoSdkActivity screen = Robolectric.buildActivity(VideoSdkActivity.class).setup().get();
        // The activity adds VideoFragment under the tag "tag", and it is looked up by that tag.
        Fragment feed = screen.getSupportFragmentManager().findFragmentByTag("tag");
        assertTrue(feed instanceof VideoFragment);
        assertTrue(feed.isVisible());
        assertNotNull(feed.getView().findViewById(com.zallevex.R.id.countdown));
        // The drawn video list lives one level down, as the first child fragment of VideoFragment.
        assertTrue(feed.getChildFragmentManager().getFragments().get(0) instanceof DrawVideoFragment);
    }
}
