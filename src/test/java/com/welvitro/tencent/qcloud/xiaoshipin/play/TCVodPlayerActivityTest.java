/*
 * The short-video player: opened with the videos of a list and the tapped one's position, it
 * plays that video under its title with its author, counts and goods, goes on to the next when it
 * ends, and shares the one playing; it deletes a video only when its opener allows it. Opened as a
 * list row opens it (only that row's video, the row's index, single play), it plays, shares and
 * deletes that video.
 */
package com.welvitro.tencent.qcloud.xiaoshipin.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.welvitro.response.GoodsGet;
import com.welvitro.tencent.qcloud.xiaoshipin.mainui.list.TCVideoInfo;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;

public class TCVodPlayerActivityTest extends JobTest {
    /**
     * Builds a video whose fields all come from the id. For id "2" the play url ends in
     * "/video/2.mp4" and likeCount is "20", which the screen shows as "点赞 20". Its single goods
     * item, "商品2" at "99.00", shows as "商品2  ¥99.00". canDelete goes into can_delete unchanged.
     */
    private static TCVideoInfo video(String id, String title, String canDelete) {
        TCVideoInfo info = new TCVideoInfo();
        info.id = id;
        info.title = title;
        info.playurl = "http://127.0.0.1:8686/video/" + id + ".mp4";
        info.nickname = "张小明";
        info.likeCount = id + "0";
        info.can_delete = canDelete;
        GoodsGet.DataBean goods = new GoodsGet.DataBean();
        goods.title = "商品" + id;
        goods.price = "99.00";
        info.goods_list = new ArrayList<>();
        info.goods_list.add(goods);
        return info;
    }

    /**
     * Always passes position 1, so with three videos the second one (id "2") counts as the tapped
     * one.
     */
    private TCVodPlayerActivity open(TCVideoInfo... videos) {
        ArrayList<TCVideoInfo> list = new ArrayList<>(java.util.Arrays.asList(videos));
        return open(TCVodPlayerActivity.class, new Intent()
                .putExtra("txlive_info_list", list).putExtra("txlive_info_position", 1));
    }

    @Test
    public void playsTheTappedVideoThenTheNextAndSharesIt() {
        // All three videos have can_delete "0", so the delete button is expected to stay gone.
        TCVodPlayerActivity screen = open(video("1", "时尚女装连衣裙", "0"), video("2", "纯棉休闲T恤", "0"),
                video("3", "门店开业宣传", "0"));
        assertShows(screen, "纯棉休闲T恤");
        assertShows(screen, "张小明");
        assertShows(screen, "点赞 20");
        assertShows(screen, "商品2  ¥99.00");
        assertEquals(View.GONE, screen.findViewById(R.id.textDelete).getVisibility());
        ShadowVideoView player = shadowOf((VideoView) screen.findViewById(R.id.videoView));
        assertEquals("http://127.0.0.1:8686/video/2.mp4", player.getVideoURIString());
        // Calling the completion listener by hand stands for the video ending. The screen is
        // expected to move on to id "3" in the same VideoView.
        player.getOnCompletionListener().onCompletion(null);
        assertShows(screen, "门店开业宣传");
        assertEquals("http://127.0.0.1:8686/video/3.mp4", player.getVideoURIString());
        // Sharing sends the id of the video now playing, "3" after the move. The dialog only
        // appears once the reply is in, so the test polls for it for up to 3000 ms.
        screen.findViewById(R.id.textShare).performClick();
        assertEquals("3", sent("/Video/getShareUrl").fields.get("id"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 3000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void playsSharesAndDeletesTheVideoOfASecondRow() {
        ArrayList<TCVideoInfo> list = new ArrayList<>();
        list.add(video("2", "纯棉休闲T恤", "1"));
        // A list row opens the player with only its own video in the list, the row's index 1 as
        // position and single play on. The test still expects that one video, id "2", to be shown
        // and played.
        TCVodPlayerActivity screen = open(TCVodPlayerActivity.class, new Intent().putExtra("txlive_info_list", list)
                .putExtra("txlive_info_position", 1).putExtra("TCLIVE_INFO_SINGLE_PLAY", true));
        assertShows(screen, "纯棉休闲T恤");
        assertShows(screen, "张小明");
        assertShows(screen, "点赞 20");
        assertShows(screen, "商品2  ¥99.00");
        assertEquals("http://127.0.0.1:8686/video/2.mp4", shadowOf((VideoView) screen.findViewById(R.id.videoView)).getVideoURIString());
        screen.findViewById(R.id.textShare).performClick();
        assertEquals("2", sent("/Video/getShareUrl").fields.get("id"));
        // With can_delete "1" the delete button can be tapped. It sends /Video/del with id "2",
        // and the screen is expected to close itself, polled for up to 3000 ms.
        screen.findViewById(R.id.textDelete).performClick();
        assertEquals("2", sent("/Video/del").fields.get("id"));
        waitFor(screen::isFinishing, 3000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void playsOnWhenTheUserComesBack() {
        ArrayList<TCVideoInfo> list = new ArrayList<>();
        list.add(video("2", "纯棉休闲T恤", "0"));
        // Built with Robolectric directly rather than through open(), so the test closes this
        // screen itself at the end. No position extra is given here.
        ActivityController<TCVodPlayerActivity> player = Robolectric.buildActivity(TCVodPlayerActivity.class,
                new Intent(app, TCVodPlayerActivity.class).putExtra("txlive_info_list", list)).setup();
        VideoView video = player.get().findViewById(R.id.videoView);
        // Stands for leaving the screen and coming back. Playback is expected to resume on its own
        // afterwards.
        player.pause().stop().restart().resume();
        assertTrue(video.isPlaying());
        player.pause().stop().destroy();
    }
}
