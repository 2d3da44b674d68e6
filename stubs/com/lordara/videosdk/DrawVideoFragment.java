/*
 * Stand-in for the lordara video SDK's video feed page (not served): a plain page that says there
 * are no videos, as on a phone without the video service; it keeps the listeners it is given.
 */
package com.lordara.videosdk;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DrawVideoFragment extends Fragment {

    private VideoSdk.OnLikeClickListener onLikeClickListener;
    private VideoSdk.OnShareClickListener onShareClickListener;
    private VideoSdk.ProgressListener progressListener;
    private VideoSdk.VideoListener videoListener;

    public static DrawVideoFragment newInstance() {
        return new DrawVideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText("暂无视频");
        return textView;
    }

    public void setOnLikeClickListener(VideoSdk.OnLikeClickListener listener) {
        this.onLikeClickListener = listener;
    }

    public void setOnShareClickListener(VideoSdk.OnShareClickListener listener) {
        this.onShareClickListener = listener;
    }

    public void setProgressListener(VideoSdk.ProgressListener listener) {
        this.progressListener = listener;
    }

    public void setVideoListener(VideoSdk.VideoListener listener) {
        this.videoListener = listener;
    }
}
