/*
 * An empty page: shows the title that the opener hands in "title" over a note that nothing is
 * there yet.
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
 * Only the title changes between uses of this page.
 */
public class EmptyActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        init(EmptyActivity.class);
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
        // The bar height adds the status bar height to the title height, so the title sits below
        // the status bar.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        // Without a "title" extra, getStringExtra returns null and the title shows empty.
        textViewTitle.setText(getIntent().getStringExtra("title"));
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

    @Override
    protected void initData() {
    }
}
