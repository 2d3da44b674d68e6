/*
 * Shows the activity_wo_de_vip layout and passes its own class to the base init. Every setup hook
 * the base class requires is left empty, so no views, listeners, preferences, intent extras or
 * data are handled here.
 */
package com.zallevex.activity;

import android.os.Bundle;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;

public class WoDeVIPActivity extends ZjbBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wo_de_vip);
        init(WoDeVIPActivity.class);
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
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {

    }


}
