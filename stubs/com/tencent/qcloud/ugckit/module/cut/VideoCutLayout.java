/* Stand-in for the Tencent short video kit UGCKit (not served): the video cut panel, a scrolling strip of thumbnails. */
package com.tencent.qcloud.ugckit.module.cut;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.tencent.ugc.TXVideoEditConstants;

public class VideoCutLayout extends HorizontalScrollView {
    private final VideoCutView videoCutView;
    private TXVideoEditConstants.TXVideoInfo videoInfo;
    private IVideoCutLayout.OnRotateVideoListener onRotateVideoListener;

    public VideoCutLayout(Context context) {
        this(context, null);
    }

    public VideoCutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoCutView = new VideoCutView(context);
        addView(videoCutView);
    }

    public VideoCutView getVideoCutView() {
        return videoCutView;
    }

    /**
     * This stub only stores the info and the rotate listener. It has no cut range or rotate
     * control, so neither is ever read.
     */
    public void setVideoInfo(TXVideoEditConstants.TXVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setOnRotateVideoListener(IVideoCutLayout.OnRotateVideoListener listener) {
        this.onRotateVideoListener = listener;
    }

    public void clearThumbnail() {
        videoCutView.removeAllViews();
    }

    public void addThumbnail(int index, Bitmap bitmap) {
        videoCutView.addThumbnail(index, bitmap);
    }
}
