/*
 * My profile: shows the signed-in user's account name and user id.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.util.ScreenUtils;

/**
 * Only shows data: the account name and id come from the inherited userInfo, and nothing is
 * fetched from the network.
 */
public class WoDeZLActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wo_de_zl);
        init(WoDeZLActivity.class);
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
        // Bar height is the title height plus the status bar height, truncated to whole pixels.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("我的资料");
        // With no signed-in user, both text views keep whatever the layout gives them.
        if (userInfo != null) {
            ((TextView) findViewById(R.id.textUserName)).setText("账号：" + userInfo.getUserName());
            ((TextView) findViewById(R.id.textUid)).setText("ID：" + userInfo.getUid());
        }
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Nothing to load here, since everything shown comes from userInfo.
     */
    @Override
    protected void initData() {
    }
}
