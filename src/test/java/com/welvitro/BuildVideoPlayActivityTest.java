/*
 * Publishing a library video: opened with the video and its cover, it refuses to publish without
 * a title and then sends the video, cover and title.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class BuildVideoPlayActivityTest extends JobTest {
    @Test
    public void publishesTheVideoWithATitle() {
        // The two extras carry the video URL and its cover image.
        BuildVideoPlayActivity screen = open(BuildVideoPlayActivity.class, new Intent()
                .putExtra("BuildVideoPlayActivity_KEY_VIDEO_URL_PATH", "http://127.0.0.1:8694/video/1.mp4")
                .putExtra("BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PIC_PATH", "http://127.0.0.1:8694/img/1.png"));
        ((EditText) screen.findViewById(R.id.titleTv)).setText("");
        // The title was cleared first, so this click must only show the title toast.
        screen.findViewById(R.id.btnPublish).performClick();
        assertEquals("请输入标题", latestToast());
        // settle lets any queued request go out before the test checks that none reached
        // /Video/done.
        settle();
        assertNull(server.lastRequest("/Video/done"));
        ((EditText) screen.findViewById(R.id.titleTv)).setText("新品开箱");
        // The second click, now with a title, must send the video URL as video and the title as
        // desc.
        screen.findViewById(R.id.btnPublish).performClick();
        Map<String, String> video = sent("/Video/done").fields;
        assertEquals("http://127.0.0.1:8694/video/1.mp4", video.get("video"));
        assertEquals("新品开箱", video.get("desc"));
    }
}
