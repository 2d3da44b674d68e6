/*
 * The second main screen: a tab host over the home, live, goods, VIP, U-choice and food tabs,
 * whose fragments reach it through their context. A MainChooseTabEvent switches it to the tab at
 * the event's index. isChoosePic is set by a tab before it opens the scanner.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.event.MainChooseTabEvent;
import com.zallevex.fragment.HaoWuFragment;
import com.zallevex.fragment.JLUXuanFragment;
import com.zallevex.fragment.JingLingVIPFragment;
import com.zallevex.fragment.ShengzhuanzhiboFragment;
import com.zallevex.fragment.ShouYeNFragment;
import com.zallevex.leo.home.ui.FoodBeerFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends ZjbBaseActivity {
    public FragmentTabHost mTabHost;
    private String[] mTabNames = new String[]{"首页", "直播", "好物", "VIP", "U选", "美食"};
    private Class[] mTabFragments = new Class[]{ShouYeNFragment.class, ShengzhuanzhiboFragment.class,
            HaoWuFragment.class, JingLingVIPFragment.class, JLUXuanFragment.class, FoodBeerFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init(MainActivity.class);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void findID() {
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
    }

    @Override
    protected void initViews() {
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < mTabNames.length; i++) {
            mTabHost.addTab(mTabHost.newTabSpec(mTabNames[i]).setIndicator(mTabNames[i]), mTabFragments[i], null);
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainChooseTabEvent event) {
        mTabHost.setCurrentTab(event.getIndex());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
