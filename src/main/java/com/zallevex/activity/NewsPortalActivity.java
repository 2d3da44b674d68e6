/*
 * Hosts a NewsPortalFragment from the news SDK inside the container view of activity_news_portal
 * and adds nothing of its own.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lordara.newssdk.NewsPortalFragment;
import com.zallevex.R;

public class NewsPortalActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_portal);

        NewsPortalFragment fragment = NewsPortalFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitNowAllowingStateLoss();
    }
}
