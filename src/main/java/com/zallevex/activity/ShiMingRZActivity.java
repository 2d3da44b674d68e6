/*
 * Hosts RenZhengFragment. The layout supplies a container with the id fragment, and initViews adds
 * one new fragment instance to it, unless one is already present, in a single committed transaction;
 * the other lifecycle hooks are empty.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.fragment.RenZhengFragment;

public class ShiMingRZActivity extends ZjbBaseActivity {
    @Override
    protected void setListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_ming_rz);
        init(ShiMingRZActivity.class);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Adds the fragment only while the container holds none, so one restored after
        // recreation is kept.
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            transaction.add(R.id.fragment, new RenZhengFragment());
        }
        transaction.commit();
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {

    }
}
