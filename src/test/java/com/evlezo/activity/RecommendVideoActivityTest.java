/*
 * The recommended videos: the server's videos are listed, and a video's keyword is edited in a
 * dialog that refuses an empty keyword.
 * A next page that fails to load is asked for again on a tap on its footer.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class RecommendVideoActivityTest extends SellerJobTest {
    @Test
    public void editsAVideosKeyword() {
        RecommendVideoActivity screen = open(RecommendVideoActivity.class);
        assertShows(screen, "推荐视频");
        assertShows(screen, "demo_keywords_2");
        clickRow(screen, "纯棉休闲T恤", R.id.llTag);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.edtName)).setText(" ");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertToast(screen, "请填写关键词");
        assertNull(server.lastRequest("/Store/video_recom_obj_del"));
        ((TextView) dialog.findViewById(R.id.edtName)).setText("新品");
        dialog.findViewById(R.id.tvConfirm).performClick();
        Map<String, String> fields = sent("/Store/video_recom_obj_del").fields;
        assertEquals("keywords", fields.get("type"));
        assertEquals("102", fields.get("id"));
        assertEquals("新品", fields.get("value"));
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        RecommendVideoActivity screen = open(RecommendVideoActivity.class);
        assertEquals("2", retryFailedPage(screen, "/Store/video_recom_index").get("p"));
    }
}
