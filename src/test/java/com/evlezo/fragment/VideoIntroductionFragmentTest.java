/*
 * The gift bag's videos, as the bag screens host them: the server's video categories are shown,
 * and a category asks for its videos; the indicator above shows the categories too.
 */
package com.evlezo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Each test builds the fragment with newInstance("1", "vip", "5"); the first argument goes out as
 * the request's is_main field.
 */
public class VideoIntroductionFragmentTest extends SellerJobTest {
    @Test
    public void showsTheCategoriesAndTheirVideos() {
        VideoIntroductionFragment fragment = show(VideoIntroductionFragment.newInstance("1", "vip", "5"));
        assertEquals("1", sent("/Gift/bag_video_index").fields.get("is_main"));
        assertShows(fragment, "纯棉休闲T恤");
        // Clearing the recorded requests first leaves only those the tap makes, so the lookup
        // below cannot match the first load.
        server.clearRequests();
        // Tapping the row showing 纯棉休闲T恤 asks with cate_id "102" and p "1": a picked category
        // restarts at page one.
        row(fragment.getView().findViewById(R.id.rvTab), "纯棉休闲T恤", 0).performClick();
        Map<String, String> fields = sent("/Gift/bag_video_index").fields;
        assertEquals("102", fields.get("cate_id"));
        assertEquals("1", fields.get("p"));
    }

    @Test
    public void refusesACategoryWithoutAName() {
        VideoIntroductionFragment fragment = show(VideoIntroductionFragment.newInstance("1", "vip", "5"));
        assertShows(fragment, "纯棉休闲T恤");
        // Pressing OK with the name left empty must only toast; a null lastRequest means no add
        // call was recorded.
        fragment.getView().findViewById(R.id.ivTabAdd).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertToast(fragment.getActivity(), "请填写分类名称");
        assertNull(server.lastRequest("/Gift/bag_video_cate_add_info"));
    }

    @Test
    public void theIndicatorShowsTheCategories() {
        VideoIntroductionFragment fragment = show(VideoIntroductionFragment.newInstance("1", "vip", "5"));
        View indicator = fragment.getView().findViewById(R.id.indicator);
        // The indicator fills once the categories arrive; the assertion repeats the wait's
        // condition, so a wait that runs out fails the test.
        waitFor(() -> shows(indicator, "纯棉休闲T恤"), 8000);
        assertTrue(shows(indicator, "纯棉休闲T恤"));
    }
}
