/*
 * Shows a seller screen with a search box, a pull-to-refresh area and a two-column grid, topped by
 * two custom tabs for video and article. initView(Bundle) returns the layout resource for the
 * screen. initData performs the view lookups and then builds the tabs. No adapter or data loading
 * is set up here. The tab listener swaps text colour and background on each tab's custom view as
 * the selection changes.
 */
package com.zallevex.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvitro.MyBaseActivity;
import com.ruffian.library.widget.REditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevex.R;

public class SellerArticleActivity extends MyBaseActivity {
    private REditText mSellerSearch;
    private TabLayout mNavBarTablayout;
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycler;

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mNavBarTablayout = findViewById(R.id.navBarTablayout);
        mSellerSearch = findViewById(R.id.sellerSearch);
        mRefresh = findViewById(R.id.refresh);
        mRecycler = findViewById(R.id.recycler);
        // The span count of 2 lays the recycler items out in two columns.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        initTab();
    }

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.activity_seller_article;
    }

    private void initTab() {
        // Clears any existing tabs so that only the two built below remain.
        mNavBarTablayout.removeAllTabs();
        View viewVideo = LayoutInflater.from(mContext).inflate(R.layout.item_nav_bar_tablayout_haowu, null);
        View viewArticle = LayoutInflater.from(mContext).inflate(R.layout.item_nav_bar_tablayout_haowu, null);
        // The title id comes from another module's R class, so the inflated item layout must
        // contain a view with that id, otherwise setText hits a null.
        TextView mItemTitleVideo = viewVideo.findViewById(com.tencent.qcloud.xiaozhibo.R.id.titleTv);
        TextView mItemTitleArticle = viewArticle.findViewById(com.tencent.qcloud.xiaozhibo.R.id.titleTv);
        mItemTitleVideo.setText("视频");
        mItemTitleArticle.setText("文章");
        // Video starts in the green active colour through direct styling and is added as the
        // selected tab. Both tabs are added before the listener exists, so no selection callback
        // runs during setup.
        mItemTitleVideo.setTextColor(Color.parseColor("#17B356"));
        mItemTitleArticle.setTextColor(Color.parseColor("#666666"));
        mNavBarTablayout.addTab(mNavBarTablayout.newTab().setCustomView(viewVideo), true);
        mNavBarTablayout.addTab(mNavBarTablayout.newTab().setCustomView(viewArticle), false);
        mNavBarTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView returns the view inflated above, so the same titleTv is found
                // again.
                View tabView = tab.getCustomView();
                TextView title = tabView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.titleTv);
                title.setBackgroundResource(R.drawable.shape_nav_bar_tablayout);
                title.setTextColor(Color.parseColor("#17B356"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                TextView title = tabView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.titleTv);
                title.setTextColor(Color.parseColor("#666666"));
                title.setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A tap on the already selected tab keeps the same active styling as
                // onTabSelected.
                View tabView = tab.getCustomView();
                TextView title = tabView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.titleTv);
                title.setBackgroundResource(R.drawable.shape_nav_bar_tablayout);
                title.setTextColor(Color.parseColor("#17B356"));
            }
        });

    }
}
