/*
 * The gift bag's videos, as the bag screens host them: the server's video categories are shown,
 * and a category asks for its videos.
 */
package com.evlezo.fragment;

import static org.junit.Assert.assertEquals;

import com.evlezo.activity.SellerJobTest;

import org.junit.Test;

import java.util.Map;

public class VideoIntroductionFragmentTest extends SellerJobTest {
    @Test
    public void showsTheCategoriesAndTheirVideos() {
        VideoIntroductionFragment fragment = show(VideoIntroductionFragment.newInstance("1", "vip", "5"));
        assertEquals("1", sent("/Gift/bag_video_index").fields.get("is_main"));
        assertShows(fragment, "纯棉休闲T恤");
        server.clearRequests();
        row(fragment.getView(), "纯棉休闲T恤", 0).performClick();
        Map<String, String> fields = sent("/Gift/bag_video_index").fields;
        assertEquals("102", fields.get("cate_id"));
        assertEquals("1", fields.get("p"));
    }
}
