/* Stand-in for the Tencent short video kit UGCKit (not served): holds the editor and the video being edited. */
package com.tencent.qcloud.ugckit.module.effect;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

public class VideoEditerSDK {
    private static final VideoEditerSDK INSTANCE = new VideoEditerSDK();
    private TXVideoEditer editer;
    private TXVideoEditConstants.TXVideoInfo txVideoInfo;

    public static VideoEditerSDK getInstance() {
        return INSTANCE;
    }

    public void initSDK() {
        editer = new TXVideoEditer();
    }

    public void releaseSDK() {
        editer = null;
    }

    public void clear() {
        txVideoInfo = null;
    }

    public TXVideoEditer getEditer() {
        return editer;
    }

    public void setVideoPath(String path) {
        editer.setVideoPath(path);
    }

    public TXVideoEditConstants.TXVideoInfo getTXVideoInfo() {
        return txVideoInfo;
    }

    public void setTXVideoInfo(TXVideoEditConstants.TXVideoInfo info) {
        this.txVideoInfo = info;
    }

    /** Thumbnails of the whole video, one every intervalMs. */
    public void initThumbnailList(TXVideoEditer.TXThumbnailListener listener, int intervalMs) {
        if (editer != null && txVideoInfo != null) {
            editer.getThumbnail(txVideoInfo.duration, intervalMs, listener);
        }
    }
}
