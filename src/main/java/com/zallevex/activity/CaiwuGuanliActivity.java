/*
 * Fund management screen with three swipeable tabs (pending settlement, settled and account
 * balance), each backed by a fragment, plus a header action that opens the withdrawal record list.
 * initData attaches the pager adapter and links the TabLayout to it, and only then writes the tab
 * labels by index. The tablayout and viewPager fields come from the ButterKnife binding, so
 * initData relies on bind having run in onCreate.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.fragment.CaiWuGuanLiDaiJieSuanFragment;
import com.zallevex.fragment.CaiWuGuanLiYiJieSuanFragment;
import com.zallevex.fragment.CaiWuGuanLiYuErFragment;
import com.zallevex.util.ScreenUtils;

public class CaiwuGuanliActivity extends ZjbBaseActivity {

    TabLayout tablayout;
    ViewPager viewPager;

    private View include;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caiwu_guanli);
        ButterKnife.bind(this);
        init(CaiwuGuanliActivity.class);
    }

    @Override
    protected void findID() {
        include = findViewById(R.id.include);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.textViewTitle)).setText("资金管理");
        ((TextView) findViewById(R.id.textViewRight)).setText("提现记录");
        //改变头部大小
        ViewGroup.LayoutParams linearParams = include.getLayoutParams();
        // The header height is the title bar dimension plus the status bar height, so the header
        // covers the area under the status bar. The float pixel sum is truncated by the cast.
        linearParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        include.setLayoutParams(linearParams);

        findViewById(R.id.returnImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.textViewRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TiXianJiLuActivity.startTiXianJiLuActivity(mContext);
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates one untitled tab per adapter page (three here), because the
        // adapter supplies no titles, so the labels must be set afterwards. getTabAt would return
        // null for an index at or past getCount if the count dropped below three.
        tablayout.setupWithViewPager(viewPager);
        tablayout.getTabAt(0).setText("待结算");
        tablayout.getTabAt(1).setText("已结算");
        tablayout.getTabAt(2).setText("账户余额");
    }

    /**
     * FragmentPagerAdapter calls getItem only for positions whose fragment the fragment manager
     * does not already hold, so each newInstance call normally happens once per page.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            Fragment fragment = null;
            switch (pos) {
                case 0:
                    fragment = CaiWuGuanLiDaiJieSuanFragment.newInstance("", "");
                    break;
                case 1:
                    fragment = CaiWuGuanLiYiJieSuanFragment.newInstance("", "");
                    break;
                // default serves position 2, the last of the three pages reported by getCount.
                default:
                    fragment = CaiWuGuanLiYuErFragment.newInstance("", "");
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
