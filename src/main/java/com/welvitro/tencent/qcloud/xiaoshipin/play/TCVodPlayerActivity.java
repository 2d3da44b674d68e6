/*
 * Plays the short videos that the opener hands in "txlive_info_list" (TCVideoInfo), starting at
 * "txlive_info_position", with Android's VideoView; a finished video moves on to the next one, and
 * the title of the one playing shows above it.
 */
package com.welvitro.tencent.qcloud.xiaoshipin.play;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.welvitro.tencent.qcloud.xiaoshipin.mainui.list.TCVideoInfo;
import com.zallevex.R;

import java.util.ArrayList;
import java.util.List;

public class TCVodPlayerActivity extends Activity {
    private VideoView videoView;
    private TextView textTitle;
    private List<TCVideoInfo> videoList = new ArrayList<>();
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc_vod_player);
        Object list = getIntent().getSerializableExtra("txlive_info_list");
        if (list instanceof List) {
            videoList = (List<TCVideoInfo>) list;
        }
        position = getIntent().getIntExtra("txlive_info_position", 0);
        videoView = (VideoView) findViewById(R.id.videoView);
        textTitle = (TextView) findViewById(R.id.textTitle);
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (position + 1 < videoList.size()) {
                    position++;
                    play();
                }
            }
        });
        play();
    }

    private void play() {
        if (position < 0 || position >= videoList.size()) {
            return;
        }
        TCVideoInfo info = videoList.get(position);
        textTitle.setText(info.title);
        String url = TextUtils.isEmpty(info.playurl) ? info.hlsPlayUrl : info.playurl;
        if (!TextUtils.isEmpty(url)) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }
}
