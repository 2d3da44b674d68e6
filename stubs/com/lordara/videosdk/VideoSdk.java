/*
 * Stand-in for the lordara video SDK (not served): the listener types its video page reports
 * through. The plain stand-in page has no videos, so none of them is called.
 */
package com.lordara.videosdk;

public class VideoSdk {

    public interface OnLikeClickListener {
        boolean onLikeClick(String videoId, int dramaId, boolean like);
    }

    public interface OnShareClickListener {
        boolean onShareClick(String videoId, int dramaId, String title, String content, String url);
    }

    public interface ProgressListener {
        void onProgressUpdate(String videoId, int dramaId, int currentPosition, int duration);
    }

    public interface VideoListener {
        void onVideoShow(String videoId, int dramaId);

        void onVideoStart(String videoId, int dramaId);

        void onVideoPause(String videoId, int dramaId);

        void onVideoResume(String videoId, int dramaId);

        void onVideoComplete(String videoId, int dramaId);

        void onVideoError(String videoId, int dramaId);
    }
}
