// Stand-in for the JiaoZiVideoPlayer Jzvd (jzvd copy): a frame that plays one video URL in a
// VideoView; one player plays at a time, and a full-screen one closes on back.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class Jzvd extends FrameLayout {

    protected static Jzvd CURRENT_JZVD;
    protected static Jzvd FULLSCREEN_JZVD;

    protected final VideoView videoView;
    protected String url;
    protected String title;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) CURRENT_JZVD.reset();
        CURRENT_JZVD = this;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void reset() {
        videoView.stopPlayback();
    }

    /** Closes a full-screen player; true when there was one. */
    public static boolean backPress() {
        if (FULLSCREEN_JZVD == null) return false;
        FULLSCREEN_JZVD.reset();
        if (FULLSCREEN_JZVD.getParent() instanceof ViewGroup) ((ViewGroup) FULLSCREEN_JZVD.getParent()).removeView(FULLSCREEN_JZVD);
        if (CURRENT_JZVD == FULLSCREEN_JZVD) CURRENT_JZVD = null;
        FULLSCREEN_JZVD = null;
        return true;
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) CURRENT_JZVD.reset();
        CURRENT_JZVD = null;
    }
}
