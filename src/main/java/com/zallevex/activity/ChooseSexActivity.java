/*
 * The first step of the style test: the user chooses a sex, and the test (VipTestActivity) starts
 * with it as the "id" extra ("1" male, "2" female).
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.util.ScreenUtils;

/**
 * Its only output is the VipTestActivity it starts. This screen closes once a sex is chosen.
 */
public class ChooseSexActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_sex);
        init(ChooseSexActivity.class);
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
        // The title is fixed, and the two buttons differ only in the code they pass.
        textViewTitle.setText("选择性别");
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnMan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTest("1");
            }
        });
        findViewById(R.id.btnWoman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTest("2");
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Starts the test with the sex code as the "id" String extra, then finishes, so going back
     * from the test skips this page.
     */
    private void startTest(String sex) {
        Intent intent = new Intent(this, VipTestActivity.class);
        intent.putExtra("id", sex);
        startActivity(intent);
        finish();
    }

    /**
     * Static starter used by the test's start page. A Context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity, and none is set here, so callers pass an
     * Activity, as CeShiSYActivity does.
     */
    public static void startChooseSexActivity(Context context) {
        Intent intent = new Intent(context, ChooseSexActivity.class);
        context.startActivity(intent);
    }
}
