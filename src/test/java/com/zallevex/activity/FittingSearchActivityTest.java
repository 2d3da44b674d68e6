/*
 * The search results: opened from the search screen with the words and category, it shows the
 * words and lists the server's matches for them.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.fragment.FittingIndexFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FittingSearchActivityTest extends JobTest {
    @Test
    public void searchesTheWords() {
        Intent intent = new Intent();
        // The words go under SearchActivity.SEARCH_KEY and the category under "cate_id", and both
        // reach /Fitting/index as keywords and cate_id.
        intent.putExtra(SearchActivity.SEARCH_KEY, "连衣裙");
        intent.putExtra("cate_id", "3");
        FittingSearchActivity screen = open(FittingSearchActivity.class, intent);
        assertShows(screen, "连衣裙");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("连衣裙", sent("/Fitting/index").fields.get("keywords"));
        assertEquals("3", server.lastRequest("/Fitting/index").fields.get("cate_id"));
    }

    @Test
    public void keepsOneListWhenRecreated() {
        // This test builds the activity with a controller instead of open() so it can be
        // recreated, and that needs an intent naming the component.
        Intent intent = new Intent(app, FittingSearchActivity.class);
        intent.putExtra(SearchActivity.SEARCH_KEY, "连衣裙");
        intent.putExtra("cate_id", "3");
        ActivityController<FittingSearchActivity> controller = Robolectric.buildActivity(FittingSearchActivity.class, intent).setup();
        // After recreating, the FittingIndexFragments are counted and exactly 1 is expected, so a
        // restored list plus a newly added one would fail.
        controller.recreate();
        settle();
        long lists = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FittingIndexFragment).count();
        // The count is taken first and the activity torn down before the assertion, so teardown
        // happens whatever the count is.
        controller.pause().stop().destroy();
        assertEquals(1, lists);
    }
}
