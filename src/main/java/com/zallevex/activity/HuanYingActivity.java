/*
 * The welcome screen and the app's launcher: opens the sign-in screen when no user is stored under
 * "userInfo", else the seller's main screen, and closes itself.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.evlezo.home.SellerMainActivity;
import com.zallevex.base.ToLoginActivity;
import com.zallevex.base.ZjbBaseActivity;

public class HuanYingActivity extends ZjbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(HuanYingActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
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
        if (isLogin) {
            startActivity(new Intent(mContext, SellerMainActivity.class));
        } else {
            ToLoginActivity.toLoginActivity(mContext);
        }
        finish();
    }
}
