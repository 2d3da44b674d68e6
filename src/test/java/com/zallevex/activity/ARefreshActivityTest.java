/*
 * My lives: lists the server's lives; "upload video" opens the upload screen for a video.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class ARefreshActivityTest extends JobTest {
    @Test
    public void listsTheLivesAndUploads() {
        ARefreshActivity screen = open(ARefreshActivity.class);
        // The first load asks /Livemy/live for page "1".
        assertEquals("1", sent("/Livemy/live").fields.get("p"));
        assertShows(screen, "时尚女装连衣裙");
        screen.findViewById(R.id.textViewRight).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UpdateVideoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refreshesWithoutDuplicatesAfterAFailedPage() {
        ARefreshActivity screen = open(ARefreshActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        screen.onLoadMoreRequested();
        settle();
        assertEquals("请求错误", latestToast());
        // After the failed page, a refresh is expected to leave exactly the two lives of the first
        // page, not a second copy of them appended.
        screen.onRefresh();
        settle();
        assertEquals(2, screen.adapter.getData().size());
    }
}
