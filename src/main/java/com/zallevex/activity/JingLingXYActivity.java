/*
 * Hosts three tabs over a ViewPager: two BaoKuanXCFragment pages created with different string
 * arguments and one ShangXYFragment page. initViews sizes the top bar, fills the titles, sets the
 * adapter, links the TabLayout to the pager, and then replaces the tabs with custom views that
 * show those titles. The adapter's page count is the size of the titles list, so the titles must
 * be filled before the adapter is set.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.fragment.BaoKuanXCFragment;
import com.zallevex.fragment.ShangXYFragment;
import com.zallevex.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class JingLingXYActivity extends ZjbBaseActivity {


    TabLayout tablayout;

    LinearLayout viewBar;
    ViewPager viewPager;
    //TAG 内容
    List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_ling_xy);
        ButterKnife.bind(this);
        init(JingLingXYActivity.class);
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar height is the title dimension plus the status-bar height, truncated to an int.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);

        // Cleared first so that running initViews again does not duplicate the titles and tabs.
        titles.clear();
        titles.add("每日爆款");
        titles.add("宣传素材");
        titles.add("商学院");
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        //TabLayout绑定ViewPager
        tablayout.setupWithViewPager(viewPager);
        // setupWithViewPager builds tabs from the adapter, which supplies no page titles; those
        // tabs are removed and rebuilt here with custom views, in page order.
        tablayout.removeAllTabs();
        //循环注入标签
        for (int i = 0; i < titles.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_tablayout_xue_yuan, null);
            TextView textView = view.findViewById(R.id.textTitle);
            textView.setText(titles.get(i));
            // Only the first tab is added as selected, which matches the pager's starting page 0.
            if (i == 0) {
                tablayout.addTab(tablayout.newTab().setCustomView(view), true);
            } else {
                tablayout.addTab(tablayout.newTab().setCustomView(view), false);
            }
        }

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {

    }


    /**
     * Fragment
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 differ only in their argument, and every position from 2 up gets a
            // ShangXYFragment.
            if (position == 0) {
                return BaoKuanXCFragment.newInstance("103");
            } else if (position == 1) {
                return BaoKuanXCFragment.newInstance("104");
            } else {
                return ShangXYFragment.newInstance("");
            }
        }


        @Override
        public int getCount() {
            return titles.size();
        }
    }


    public static void startJingLingXYActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, JingLingXYActivity.class));

    }
}
