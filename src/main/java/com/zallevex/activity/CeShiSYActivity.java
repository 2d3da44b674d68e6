/*
 * The start page of the style test: a note on the test and a button that starts it by choosing
 * the sex (ChooseSexActivity).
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
 * Shows a fixed title and one action that leads to the sex choice.
 */
public class CeShiSYActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ce_shi_sy);
        init(CeShiSYActivity.class);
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
        textViewTitle.setText("形象检测");
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes after starting the next step, so going back from the sex choice does
                // not return to this start page.
                ChooseSexActivity.startChooseSexActivity(CeShiSYActivity.this);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
