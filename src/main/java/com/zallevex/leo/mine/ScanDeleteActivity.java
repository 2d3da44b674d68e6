/*
 * Shows the scan-to-delete screen with no behaviour of its own: onCreate sets the
 * activity_scan_delete layout and calls the base init with this class, and every setup hook it
 * overrides has an empty body.
 */
package com.zallevex.leo.mine;

import android.os.Bundle;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;

/**
 * 简述：扫码删除界面
 */
public class ScanDeleteActivity extends ZjbBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_delete);
        init(ScanDeleteActivity.class);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {

    }
}
