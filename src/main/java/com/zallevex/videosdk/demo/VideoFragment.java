/*
 * Hosts the video SDK's DrawVideoFragment as a child and drives a CountdownView with a 20-second
 * linear ValueAnimator that follows video playback. The SDK's video callbacks start, pause and
 * resume the animator. Its update listener passes the animated fraction to the countdown view.
 * When a cycle ends, the view is told so and a new cycle starts a second later, paused again if
 * playback still is. mStarted, mVideoPaused and mLastVideoId carry playback state between these
 * callbacks.
 */
package com.zallevex.videosdk.demo;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.lordara.videosdk.DrawVideoFragment;
import com.lordara.videosdk.VideoSdk;
import com.zallevex.R;
import com.zallevex.videosdk.demo.util.ValueAnimatorUtils;
import com.zallevex.videosdk.demo.widget.CountdownView;

public class VideoFragment extends Fragment {

    private static final String TAG = "VideoFragment";

    /**
     * Length of one countdown cycle in milliseconds (20 * 1000 = 20000), set as the animator
     * duration in configCountdown.
     */
    private static final long COUNTDOWN_DURATION = 20 * 1000;
    private static final long COUNTDOWN_INTERVAL = 1000;

    private CountdownView mCountdownView;

    private DrawVideoFragment mDrawVideoFragment;
    private ValueAnimator mValueAnimator;

    /**
     * True once the first video start has launched the animator; from then on, starts only resume
     * it.
     */
    private boolean mStarted;
    /**
     * Set when playback pauses, completes or errors, and cleared on resume, so a freshly restarted
     * cycle can be paused at once to match.
     */
    private boolean mVideoPaused;
    /**
     * Id of the last video that completed; a start or resume for that same id leaves the countdown
     * paused.
     */
    private String mLastVideoId;

    public VideoFragment() {
        // Built once in the constructor, so the listeners added in configCountdown and the
        // restarts in onAnimationEnd all act on this one animator.
        mValueAnimator = ValueAnimator.ofFloat(0, 1);
    }

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);

        mCountdownView = (CountdownView) view.findViewById(R.id.countdown);

        // The order matters: configCountdown and the listener calls below register on the child
        // created here, so it must exist first.
        addDrawVideoFragment();
        configCountdown();

        mDrawVideoFragment.setOnLikeClickListener(new VideoSdk.OnLikeClickListener() {
            @Override
            public boolean onLikeClick(String videoId, int dramaId, boolean like) {
                return false;
            }
        });
        mDrawVideoFragment.setOnShareClickListener(new VideoSdk.OnShareClickListener() {
            @Override
            public boolean onShareClick(String videoId, int dramaId, String title, String content, String url) {
                return false;
            }
        });
        mDrawVideoFragment.setProgressListener(new VideoSdk.ProgressListener() {
            @Override
            public void onProgressUpdate(String videoId, int dramaId, int currentPosition, int duration) {
                // 当前视频播放进度更新后的回调
            }
        });
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Passes this fragment's visibility hint on to the child video fragment, which
        // onCreateView has set up.
        mDrawVideoFragment.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mDrawVideoFragment.onHiddenChanged(hidden);
    }

    private void addDrawVideoFragment() {
        mDrawVideoFragment = DrawVideoFragment.newInstance();
        // commitNowAllowingStateLoss attaches the child synchronously, so it is in place before
        // onCreateView returns; replace removes any earlier fragment in R.id.container.
        getChildFragmentManager().beginTransaction().replace(R.id.container, mDrawVideoFragment).commitNowAllowingStateLoss();
    }

    private void configCountdown() {
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setDuration(COUNTDOWN_DURATION);
        mDrawVideoFragment.setVideoListener(new VideoSdk.VideoListener() {
            @Override
            public void onVideoShow(String videoId, int dramaId) {
                Log.d(TAG, "onVideoShow");
                // A dramaId of 2 turns the countdown's ad mode on, and any other id turns it off.
                mCountdownView.setAdMode(2 == dramaId);
            }

            @Override
            public void onVideoStart(String videoId, int dramaId) {
                Log.d(TAG, "onVideoStart");
                // The first start runs the animator from zero. Later starts only resume it, and
                // not for the video that just completed, so replaying that video keeps the
                // countdown paused.
                if (!mStarted) {
                    mStarted = true;
                    ValueAnimatorUtils.resetDurationScale();
                    mValueAnimator.start();
                } else {
                    if (!videoId.equals(mLastVideoId)) {
                        mValueAnimator.resume();
                        mVideoPaused = false;
                    }
                }
            }

            @Override
            public void onVideoPause(String videoId, int dramaId) {
                Log.d(TAG, "onVideoPause");
                mValueAnimator.pause();
                mVideoPaused = true;
            }

            @Override
            public void onVideoResume(String videoId, int dramaId) {
                Log.d(TAG, "onVideoResume");
                if (!videoId.equals(mLastVideoId)) {
                    mValueAnimator.resume();
                    mVideoPaused = false;
                }
            }

            @Override
            public void onVideoComplete(String videoId, int dramaId) {
                Log.d(TAG, "onVideoComplete");
                mValueAnimator.pause();
                mVideoPaused = true;
                // Recording the completed id stops a later start or resume of the same video from
                // resuming the countdown.
                mLastVideoId = videoId;
            }

            @Override
            public void onVideoError(String videoId, int dramaId) {
                Log.d(TAG, "onVideoError");
                mValueAnimator.pause();
                mVideoPaused = true;
            }
        });
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The linear interpolator makes the fraction grow evenly, for example 5 s into the
                // 20 s cycle gives 0.25.
                mCountdownView.onProgressUpdate(animation.getAnimatedFraction());
            }
        });
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mCountdownView.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mCountdownView.onEnd(true, 1);
                // After a 1000 ms delay a new 20-second cycle starts. If playback is paused at
                // that moment, the animator is paused right away and waits for the next resume.
                mCountdownView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        ValueAnimatorUtils.resetDurationScale();
                        mValueAnimator.start();
                        if (mVideoPaused) {
                            mValueAnimator.pause();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mValueAnimator.removeAllUpdateListeners();
        mValueAnimator.removeAllListeners();
        mValueAnimator.cancel();
        mStarted = false;
    }
}
