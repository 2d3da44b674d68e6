/*
 * The short-video player: opened with the videos of a list and the tapped one's position, it
 * plays that video under its title, and goes on to the next when it ends.
 */
package com.welvitro.tencent.qcloud.xiaoshipin.play;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.welvitro.tencent.qcloud.xiaoshipin.mainui.list.TCVideoInfo;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;

public class TCVodPlayerActivityTest extends JobTest {
    private static TCVideoInfo video(String title, String url) {
        TCVideoInfo info = new TCVideoInfo();
        info.title = title;
        info.playurl = url;
        return info;
    }

    @Test
    public void playsTheTappedVideoThenTheNext() {
        ArrayList<TCVideoInfo> videos = new ArrayList<>();
        videos.add(video("时尚女装连衣裙", "http://127.0.0.1:8686/video/1.mp4"));
        videos.add(video("纯棉休闲T恤", "http://127.0.0.1:8686/video/2.mp4"));
        videos.add(video("门店开业宣传", "http://127.0.0.1:8686/video/3.mp4"));
        TCVodPlayerActivity screen = open(TCVodPlayerActivity.class, new Intent()
                .putExtra("txlive_info_list", videos).putExtra("txlive_info_position", 1));
        assertShows(screen, "纯棉休闲T恤");
        ShadowVideoView player = shadowOf((VideoView) screen.findViewById(R.id.videoView));
        assertEquals("http://127.0.0.1:8686/video/2.mp4", player.getVideoURIString());
        player.getOnCompletionListener().onCompletion(null);
        assertShows(screen, "门店开业宣传");
        assertEquals("http://127.0.0.1:8686/video/3.mp4", player.getVideoURIString());
    }
}
