package com.zallevex.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * @Description: (观众观看视频的界面)
 */
public class MyTCPlaybackActivity extends AppCompatActivity {
}
