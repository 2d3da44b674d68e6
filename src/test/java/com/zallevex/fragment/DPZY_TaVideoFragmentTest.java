/*
 * A store's videos: lists the server's videos of the store; tapping a replay opens the player on it.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.MyTCPlaybackActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * Store 101's first row is a replay. Tapping it must start the player with the replay's video
 * address and a cid.
 */
public class DPZY_TaVideoFragmentTest extends JobTest {
    @Test
    public void playsAReplay() {
        DPZY_TaVideoFragment fragment = show(DPZY_TaVideoFragment.newInstance("101", ""));
        assertEquals("101", sent("/Storeinfozp").fields.get("id"));
        assertShows(fragment, "李晓红");
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // The player starts straight from the click, so the next started intent can be read
        // without waiting.
        list.getChildAt(0).performClick();
        Intent player = Shadows.shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(MyTCPlaybackActivity.class.getName(), player.getComponent().getClassName());
        // served gives the expected address of video/1.mp4 on the test server.
        assertEquals(served("video/1.mp4"), player.getStringExtra("play_url"));
        // cid must be 101, the same value the fragment was created with.
        assertEquals("101", player.getStringExtra("cid"));
    }
}
