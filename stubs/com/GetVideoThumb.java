// Stand-in for GetVideoThumb: takes one frame of a local video (the first, or the one at a time in
// milliseconds) on a background thread, saves it as a JPEG in the app's cache and hands on the file
// and the bitmap (null when no frame could be read).
package com;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class GetVideoThumb {

    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);

        default void onLoadImageBitmap(Bitmap bitmap) {
        }
    }

    public static void getImageForVideo(String videoPath, OnLoadVideoImageListener listener) {
        getImageForVideo(videoPath, 0, true, listener);
    }

    /** syncFrame: the nearest key frame (fast) instead of the exact frame at timeMs. */
    public static void getImageForVideo(final String videoPath, final int timeMs, final boolean syncFrame,
                                        final OnLoadVideoImageListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                File file = null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath);
                    bitmap = retriever.getFrameAtTime(timeMs * 1000L,
                            syncFrame ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
                    if (bitmap != null) {
                        file = new File(System.getProperty("java.io.tmpdir"), "thumb_" + System.currentTimeMillis() + ".jpg");
                        try (OutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        }
                    }
                } catch (Exception e) {
                    file = null;
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                        // nothing left to free
                    }
                }
                listener.onLoadImageBitmap(bitmap);
                listener.onLoadImage(file);
            }
        }).start();
    }
}
