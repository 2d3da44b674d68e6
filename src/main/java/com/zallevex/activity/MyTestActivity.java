/*
 * Test screen built on the data-binding base activity. It reads a URL extra into mUrl and paints
 * the root layout blue.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.zallevex.R;
import com.zallevex.base.DataBindingZjbBaseActivity;
import com.zallevex.databinding.ActivityMyTestBinding;

/**
 * @Description: (测试的界面)
 */
public class MyTestActivity extends DataBindingZjbBaseActivity<ActivityMyTestBinding> {
    String mUrl;

    /********************************************** 生命周期 **********************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout that getLayoutID reports to the base class.
        setContentView(R.layout.activity_my_test);
        init(MyTestActivity.class);
    }

    @Override
    protected void initIntent() {
        // getStringExtra returns null when the caller put no URL extra.
        mUrl = getIntent().getStringExtra("URL");
    }

    /********************************************** 功能区 **********************************************/
    @Override
    protected void initData() {
        // mBinding comes from the base class; rootLL is the root view in activity_my_test.
        mBinding.rootLL.setBackgroundColor(Color.BLUE);
    }

    /********************************************** Intent跳转 **********************************************/
    public static void startMyTestActivity(Context context, String url) {
        // Puts the url under "URL", the key initIntent reads back.
        Intent intent = new Intent(context, MyTestActivity.class);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_test;
    }

    @Override
    protected void initSP() {

    }


}
