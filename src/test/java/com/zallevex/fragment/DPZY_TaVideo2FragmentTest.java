/*
 * Someone's videos: lists the server's videos; tapping a live room asks for the live sign-in and
 * then opens the room, and tapping a replay opens the player with the replay's viewer count.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.MyTCAudienceActivity;
import com.zallevex.activity.MyTCPlaybackActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Store ids pick the test server's video lists: in 101's list row 1 is a live room, and in 108's
 * list row 0 is a replay.
 */
public class DPZY_TaVideo2FragmentTest extends JobTest {
    @Test
    public void entersALiveRoom() {
        DPZY_TaVideo2Fragment fragment = show(DPZY_TaVideo2Fragment.newInstance("101", ""));
        assertEquals("101", sent("/Storeinfo2zp").fields.get("id"));
        assertShows(fragment, "李晓红");
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // Row 1 is a live room. Its click first asks for the live sign-in with uid 1, and the room
        // opens only after that reply, so the test waits below.
        list.getChildAt(1).performClick();
        assertEquals("1", sent("/Livemy/im_userSig").fields.get("uid"));
        ShadowActivity host = Shadows.shadowOf(fragment.getActivity());
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line still returns it.
        waitFor(() -> host.peekNextStartedActivity() != null, 3000);
        Intent room = host.getNextStartedActivity();
        assertEquals(MyTCAudienceActivity.class.getName(), room.getComponent().getClassName());
        // The room intent carries the stream address and group id taken from the server's data for
        // this row.
        assertEquals("rtmp://127.0.0.1:1935/live/demo", room.getStringExtra("play_url"));
        assertEquals("102", room.getStringExtra("group_id"));
    }

    @Test
    public void aReplayPassesItsViewerCount() {
        DPZY_TaVideo2Fragment fragment = show(DPZY_TaVideo2Fragment.newInstance("108", ""));
        assertShows(fragment, "张小明");
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // Row 0 is a replay. It starts the player straight from the click, with no sign-in
        // request, so no wait is needed.
        list.getChildAt(0).performClick();
        Intent player = Shadows.shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(MyTCPlaybackActivity.class.getName(), player.getComponent().getClassName());
        // The viewer count is passed as a string extra, "35" for this replay.
        assertEquals("35", player.getStringExtra("member_count"));
    }
}
