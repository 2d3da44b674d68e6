/*
 * Taking a video from a shared link: an empty link is refused, a link is sent to the server.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class Video_url_collectActivityTest extends JobTest {
    @Test
    public void sendsTheLinkButNotAnEmptyOne() {
        // The DATA extra fills the link box when the screen opens.
        Video_url_collectActivity screen = open(Video_url_collectActivity.class,
                new Intent().putExtra("DATA", "https://v.example/s/abc"));
        assertShows(screen, "https://v.example/s/abc");
        // Clearing the box first means the next query is made with no link at all.
        screen.findViewById(R.id.clearBt).performClick();
        screen.findViewById(R.id.queryBt).performClick();
        assertEquals("请输入地址", latestToast());
        // settle runs pending work so that a request from the empty query would be seen by the
        // null check.
        settle();
        assertNull(server.lastRequest("/Video/video_url_collect"));
        ((EditText) screen.findViewById(R.id.editEt)).setText("https://v.example/s/xyz");
        screen.findViewById(R.id.queryBt).performClick();
        // The typed link is sent in the video_id field of /Video/video_url_collect.
        assertEquals("https://v.example/s/xyz", sent("/Video/video_url_collect").fields.get("video_id"));
    }
}
