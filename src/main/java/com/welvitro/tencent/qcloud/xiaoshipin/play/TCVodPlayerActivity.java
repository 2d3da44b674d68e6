/*
 * Plays the short videos that the opener hands in "txlive_info_list" (TCVideoInfo), starting at
 * "txlive_info_position" (at the one video handed in when the opener asks single play,
 * "TCLIVE_INFO_SINGLE_PLAY", or hands only the tapped row's video with that row's index), with
 * Android's VideoView; a finished video moves on to the next one.
 * Above and below the one playing it shows its title, author, counts and goods. Share asks
 * Video/getShareUrl for the video's share texts and opens the share sheet; delete, shown when the
 * opener allows it (can_delete "1"), sends Video/del and closes on success.
 */
package com.welvitro.tencent.qcloud.xiaoshipin.play;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welvitro.CommonRepository;
import com.welvitro.ShareDialog;
import com.welvitro.ShareUtils;
import com.welvitro.StringPrintUtilsKt;
import com.welvitro.response.AdgetgetshareurlResponse;
import com.welvitro.response.GoodsGet;
import com.welvitro.response.VideodelResponse;
import com.welvitro.response.VideogetShareUrlResponse;
import com.welvitro.tencent.qcloud.xiaoshipin.mainui.list.TCVideoInfo;
import com.zallevex.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Keeps the handed-in list and the index of the video on screen. play() draws everything from
 * videoList.get(position), and share, delete and the completion listener all read that same index,
 * so position must be set before play() is called.
 */
public class TCVodPlayerActivity extends Activity {
    private VideoView videoView;
    private TextView textTitle;
    private ImageView imageHead;
    private TextView textName;
    private TextView textCount;
    private LinearLayout layoutGoods;
    private View textDelete;
    /**
     * Starts empty, so a missing extra or one that is not a List leaves play() with nothing to
     * show rather than a null list.
     */
    private List<TCVideoInfo> videoList = new ArrayList<>();
    /**
     * Index into videoList of the video on screen. Only onCreate and the completion listener
     * change it.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc_vod_player);
        // getSerializableExtra returns a plain Object. The instanceof check keeps the empty
        // default when the extra is absent or of another type. The cast to List<TCVideoInfo> is
        // unchecked, so elements are only cast when play() reads them.
        Object list = getIntent().getSerializableExtra("txlive_info_list");
        if (list instanceof List) {
            videoList = (List<TCVideoInfo>) list;
        }
        // Single play, or a list of one, forces index 0 whatever position was handed. For example,
        // a tapped row at index 5 handed alone as a one-item list plays item 0, since index 5
        // would be past its end.
        position = getIntent().getBooleanExtra("TCLIVE_INFO_SINGLE_PLAY", false) || videoList.size() == 1
                ? 0 : getIntent().getIntExtra("txlive_info_position", 0);
        videoView = (VideoView) findViewById(R.id.videoView);
        textTitle = (TextView) findViewById(R.id.textTitle);
        imageHead = (ImageView) findViewById(R.id.imageHead);
        textName = (TextView) findViewById(R.id.textName);
        textCount = (TextView) findViewById(R.id.textCount);
        layoutGoods = (LinearLayout) findViewById(R.id.layoutGoods);
        textDelete = findViewById(R.id.textDelete);
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.textShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        textDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        // Moves on only while a next item exists. With 3 videos, finishing position 2 plays
        // nothing more and the finished video stays on screen.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (position + 1 < videoList.size()) {
                    position++;
                    play();
                }
            }
        });
        // First playback starts only after every view and listener above is set, since play()
        // writes to all of them.
        play();
    }

    /**
     * Fills the overlay for the item at position and starts its stream. An out-of-range index, as
     * with an empty list, returns before touching any view, so the layout's defaults stay.
     */
    private void play() {
        if (position < 0 || position >= videoList.size()) {
            return;
        }
        TCVideoInfo info = videoList.get(position);
        textTitle.setText(info.title);
        Glide.with(this).load(info.headpic).into(imageHead);
        // Nickname and company are joined with two spaces. The counts below are joined the same
        // way behind their labels.
        textName.setText(StringPrintUtilsKt.printNoNull(info.nickname) + "  " + StringPrintUtilsKt.printNoNull(info.user_company_name));
        textCount.setText("播放 " + StringPrintUtilsKt.printNoNull(info.viewerCount) + "  点赞 " + StringPrintUtilsKt.printNoNull(info.likeCount)
                + "  分享 " + StringPrintUtilsKt.printNoNull(info.share_num));
        // Cleared first so the goods of the previous video do not stay when playback moves on. A
        // null goods_list leaves the row empty.
        layoutGoods.removeAllViews();
        if (info.goods_list != null) {
            for (GoodsGet.DataBean goods : info.goods_list) {
                TextView textGoods = new TextView(this);
                textGoods.setText(StringPrintUtilsKt.printNoNull(goods.title) + "  ¥" + StringPrintUtilsKt.printNoNull(goods.price));
                layoutGoods.addView(textGoods);
            }
        }
        // Only the exact string "1" shows delete. null or any other value hides it, and GONE also
        // frees its space.
        textDelete.setVisibility("1".equals(info.can_delete) ? View.VISIBLE : View.GONE);
        // playurl wins. The HLS address is used only when playurl is null or empty. If both are
        // empty, no new video is set or started, and the view keeps whatever it had.
        String url = TextUtils.isEmpty(info.playurl) ? info.hlsPlayUrl : info.playurl;
        if (!TextUtils.isEmpty(url)) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }

    /**
     * Fetches the CommonRepository service from the app component on each call. Share and delete
     * both go through it.
     */
    private CommonRepository repository() {
        return ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository.class);
    }

    /**
     * Status 1 opens the share sheet with the server's share texts; any other status shows its info.
     */
    private void share() {
        // The id is read when the button is tapped, so it is the video on screen at that moment.
        // The request runs on the io scheduler. The reply comes back on the main thread because it
        // touches toasts and dialogs. Request errors go to the app's rx error handler, not to
        // onNext.
        repository().VideogetShareUrl(videoList.get(position).id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<VideogetShareUrlResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(VideogetShareUrlResponse response) {
                        // A status other than 1, or a reply without a share block, only shows the
                        // server's info text.
                        if (response.getStatus() != 1 || response.getShare() == null) {
                            ToastUtils.showShort(StringPrintUtilsKt.printNoNull(response.getInfo()));
                            return;
                        }
                        AdgetgetshareurlResponse.ShareBean share = response.getShare();
                        ShareUtils.ShareBean shareBean = new ShareUtils.ShareBean();
                        shareBean.setType(2);
                        // Image, title, description and link are copied one to one from the
                        // server's share block into the bean the share sheet takes.
                        shareBean.setImage(share.getShareImg());
                        shareBean.setTitle(share.getShareTitle());
                        shareBean.setContent(share.getShareDes());
                        shareBean.setUrl(share.getShareUrl());
                        ShareDialog.share(TCVodPlayerActivity.this, shareBean);
                    }
                });
    }

    /**
     * Shows the server's info; status 1 closes the player.
     */
    private void delete() {
        // Deletes the video on screen when tapped. The server's info is shown whatever the status,
        // and only status 1 closes the player.
        repository().Videodel(videoList.get(position).id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<VideodelResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(VideodelResponse response) {
                        ToastUtils.showShort(StringPrintUtilsKt.printNoNull(response.getInfo()));
                        if (response.getStatus() == 1) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops with the activity and starts again in onResume. onResume also runs right
        // after onCreate, so start() is called once more on the video play() just set.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }
}
