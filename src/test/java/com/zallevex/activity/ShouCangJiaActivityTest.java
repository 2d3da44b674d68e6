/*
 * The favourites: lists the server's saved goods; a next page that failed is asked for again; the
 * edit mode holds when the user comes back to the screen.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

public class ShouCangJiaActivityTest extends JobTest {
    @Test
    public void showsTheServersData() {
        ShouCangJiaActivity screen = open(ShouCangJiaActivity.class, new Intent());
        assertShows(screen, "收藏夹");
        assertShows(screen, "时尚女装连衣裙");
        // The favourites request carries the user id, expected as 1 for the account these tests
        // open the screen with.
        assertEquals("1", sent("/itemscollect").fields.get("uid"));
    }

    /**
     * The 2000dp-tall screen lets the list lay out its whole first page and footer at once, so the
     * end of the list is reached and the next page is asked for.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void asksTheFailedPageAgain() {
        // Account 2 is the one whose next page is expected to fail. In the expected pages 1, 2, 2,
        // the second 2 is the retry.
        signInAs("2");
        ShouCangJiaActivity screen = open(ShouCangJiaActivity.class, new Intent());
        assertEquals(Arrays.asList("1", "2", "2"), retryNextPage(screen, "/itemscollect"));
    }

    @Test
    public void staysInEditModeWhenComingBack() {
        ShouCangJiaActivity screen = open(ShouCangJiaActivity.class, new Intent());
        assertShows(screen, "时尚女装连衣裙");
        // textViewRight switches the list into edit mode. leaveAndReturn then takes the screen
        // away and back, and that must not reset the mode.
        screen.findViewById(R.id.textViewRight).performClick();
        leaveAndReturn(screen);
        RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.recyclerView)).getRecyclerView();
        list.getChildAt(0).performClick();
        // In edit mode a tap on an item starts no screen, so a null next activity shows the mode
        // survived the return.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
