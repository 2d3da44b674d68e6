/*
 * Settings: shows the app version and signs the user out (clears the stored user and token time
 * and opens the sign-in screen).
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zallevex.R;
import com.zallevex.base.ToLoginActivity;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.ScreenUtils;

/**
 * Reads no intent data or preferences. All of its work happens in initViews and in the two click
 * listeners.
 */
public class SheZhiActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_she_zhi);
        init(SheZhiActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        // Below the title, the version label shows the versionName from the app's package info.
        textViewTitle.setText("设置");
        ((TextView) findViewById(R.id.textVersion)).setText("当前版本：" + AppUtils.getAppVersionName());
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes null over the "userInfo" bean and removes the token-time, uid and token
                // keys, so later reads find no signed-in user.
                MySPUtils.putBean(SheZhiActivity.this, "userInfo", null);
                SPUtils.getInstance().remove("tokentime");
                SPUtils.getInstance().remove("cjjk_uid");
                SPUtils.getInstance().remove("cjjk_cjjk_ustoken");
                // The sign-in screen opens before finish, so this settings screen does not stay in
                // the back stack behind it.
                ToLoginActivity.toLoginActivity(SheZhiActivity.this);
                finish();
            }
        });
    }

    /**
     * Nothing to load: the version is already set in initViews.
     */
    @Override
    protected void initData() {
    }
}
