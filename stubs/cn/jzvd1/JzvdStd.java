// Stand-in for the JiaoZiVideoPlayer JzvdStd (jzvd1 copy): a Jzvd with a poster image, a title and
// a play / pause button; startFullscreen plays a URL in a new player over the whole activity.
package cn.jzvd1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class JzvdStd extends Jzvd {

    public ImageView posterImageView;
    public TextView titleTextView;
    public TextView startButton;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        titleTextView.setPadding(pad, pad, pad, pad);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The start button is a TextView switching between the words 播放 and 暂停, where
        // JiaoZiVideoPlayer's is an ImageView with play and pause icons.
        startButton = new TextView(context);
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(18);
        startButton.setPadding(pad, pad, pad, pad);
        startButton.setText("播放");
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    startButton.setText("播放");
                } else if (CURRENT_JZVD == JzvdStd.this && videoView.getCurrentPosition() > 0) {
                    videoView.start();
                    startButton.setText("暂停");
                } else {
                    startVideo();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                posterImageView.setVisibility(VISIBLE);
                startButton.setText("播放");
            }
        });
    }

    @Override
    public void setUp(String url, String title) {
        super.setUp(url, title);
        titleTextView.setText(title);
    }

    @Override
    public void startVideo() {
        super.startVideo();
        posterImageView.setVisibility(GONE);
        startButton.setText("暂停");
    }

    @Override
    public void reset() {
        super.reset();
        posterImageView.setVisibility(VISIBLE);
        startButton.setText("播放");
    }

    /**
     * Only adds the new player over the decor view and starts it, while the library's full-screen
     * start also hides the status bar and turns the screen to its full-screen orientation.
     */
    public static void startFullscreen(Context context, Class<? extends Jzvd> _class, String url, String title) {
        try {
            Jzvd player = _class.getConstructor(Context.class).newInstance(context);
            ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            decor.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FULLSCREEN_JZVD = player;
            player.setUp(url, title);
            player.startVideo();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
