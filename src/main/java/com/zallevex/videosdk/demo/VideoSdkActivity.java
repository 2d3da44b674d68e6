/*
 * Shows VideoFragment in R.id.container. It is added under the tag "tag" only when the fragment
 * manager holds no fragment with that tag; otherwise the existing one is shown, as after the
 * activity is recreated.
 */
package com.zallevex.videosdk.demo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.zallevex.R;

public class VideoSdkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_sdk);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("tag");
        if (null == fragment) {
            transaction.add(R.id.container, VideoFragment.newInstance(), "tag").setTransition(
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        } else {
            transaction.show(fragment);
        }
        // The synchronous commit puts the fragment in place before onCreate returns.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
