/*
 * The poster home: shows the server's banners and poster sections; a section's "more" opens that
 * section's poster list.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

/**
 * Drives the poster home through one section's "more" link and checks which list screen it opens
 * and which category it hands on.
 */
public class MainPosterActivityTest extends JobTest {
    @Test
    public void opensASectionsPosters() {
        MainPosterActivity screen = open(MainPosterActivity.class);
        assertShows(screen, "纯棉休闲T恤");
        sent("/Poster/main");
        RecyclerView sections = screen.findViewById(R.id.mRecyclerView);
        // Position 2 may not be laid out yet, so the list is scrolled there and settled first;
        // findViewHolderForAdapterPosition returns null for a position with no bound view.
        sections.scrollToPosition(2);
        settle();
        sections.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.textMore).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainPosterListActivity.class.getName(), next.getComponent().getClassName());
        // The category goes out as the string extra cate_id, the same extra MainPosterListActivity
        // is opened with in its own test.
        assertEquals("102", next.getStringExtra("cate_id"));
    }
}
