/*
 * The health page that the "app_jk_index" jump and the AI获客 tile open: it hosts the 集客 home,
 * com.welvitro.HomeFragment, under its title bar. The code hands it nothing.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvitro.HomeFragment;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.util.ScreenUtils;

/**
 * The screen itself only sizes its bar, sets its title and wires back; the page content comes from
 * the hosted fragment.
 */
public class HomeActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        init(HomeActivity.class);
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
        // The bar height is the title height plus the status bar height, e.g. 144 px + 72 px = 216
        // px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("健康");
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen together with the fragment it hosts.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Both arguments are empty strings. commit() queues the transaction, so the fragment
        // attaches after initData returns, not during it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.homeFragment, HomeFragment.newInstance("", "")).commit();
    }
}
