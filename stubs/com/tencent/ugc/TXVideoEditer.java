/* Stand-in for the Tencent short video SDK (com.tencent.ugc, not served): the video editor; here it makes thumbnails with android.media and keeps the rotation. */
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class TXVideoEditer {
    private String videoPath;
    private int renderRotation;

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    /** Makes one thumbnail every intervalMs on a worker thread and hands each to the listener. */
    public void getThumbnail(final long durationMs, final int intervalMs, final TXThumbnailListener listener) {
        final String path = videoPath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    int index = 0;
                    for (long timeMs = 0; timeMs <= durationMs; timeMs += intervalMs, index++) {
                        listener.onThumbnail(index, timeMs, retriever.getFrameAtTime(timeMs * 1000));
                    }
                } catch (RuntimeException ignored) {
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }).start();
    }

    public interface TXThumbnailListener {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }
}
