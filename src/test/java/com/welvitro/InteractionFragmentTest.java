/*
 * A customer's interactions: shown with the customer's id, it lists the server's records.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welvitro.tencent.qcloud.xiaoshipin.play.TCVodPlayerActivity;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.List;

public class InteractionFragmentTest extends JobTest {
    @Test
    public void listsTheCustomersInteractions() {
        // The companion's newInstance takes the customer id "21" and 0 as its second argument.
        InteractionFragment fragment = show(InteractionFragment.Companion.newInstance("21", 0));
        assertShows(fragment, "2026-12-02 10:30:00");
        assertShows(fragment, "纯棉休闲T恤");
        // The customer id is sent as content_name in the /God/info request.
        assertEquals("21", sent("/God/info").fields.get("content_name"));
    }

    @Test
    public void playsTheTappedVideo() {
        InteractionFragment fragment = show(InteractionFragment.Companion.newInstance("21", 0));
        assertShows(fragment, "纯棉休闲T恤");
        RecyclerView list = fragment.getView().findViewById(R.id.mRecyclerView);
        // Tapping the second record asks /Video/shareDetails first, and the player starts only
        // after that reply.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        sent("/Video/shareDetails");
        // The poll peeks without consuming, so the intent is still there for
        // getNextStartedActivity.
        waitFor(() -> shadowOf(fragment.getActivity()).peekNextStartedActivity() != null, 8000);
        Intent player = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(TCVodPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives a one-element serializable list under txlive_info_list and starts at
        // position 0.
        assertEquals(1, ((List<?>) player.getSerializableExtra("txlive_info_list")).size());
        assertEquals(0, player.getIntExtra("txlive_info_position", -1));
    }
}
