/*
 * Shows one goods category as a row of tabs over a swipeable pager. The category id arrives as the
 * "cid" intent extra, and one POST fetches the page title and the sub-categories. Each
 * sub-category becomes one tab plus one CateGoodsFragment, and the fragments and titles lists are
 * filled side by side in the response callback. The inner pager adapter reads those lists, so
 * their indexes must stay aligned. Tab taps move the pager and page swipes move the tabs, while a
 * separate listener swaps each tab's custom view between a selected and a plain look.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.fragment.CateGoodsFragment;
import com.zallevex.model.GoodscategoodsResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CateGoodsActivity extends ZjbBaseActivity {
    View viewBar;
    ImageView imageBack;
    TextView textViewTitle;
    TabLayout tabLayout;
    ViewPager mViewPager;





    /**
     * Parallel lists: entry i of fragments is the page for the tab titled by entry i of titles,
     * and both are cleared and rebuilt together on each successful response.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private   MyFragmentPagerAdapter adapter;
    /**
     * Category id taken from the "cid" extra; it stays null when the extra is absent.
     */
    String id;

    /**
     * The id goes under the key "cid", which initIntent reads back.
     */
    public static void startCateGoodsActivity(Context mContext, String cid) {
        Intent intent = new Intent(mContext, CateGoodsActivity.class);
        intent.putExtra("cid", cid);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cate_goods);
        // Binding assigns viewBar, imageBack, textViewTitle, tabLayout and mViewPager from this
        // layout. It must therefore run after setContentView and before any hook that uses them,
        // such as initData.
        ButterKnife.bind(this);
        init(CateGoodsActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {
        id = getIntent().getStringExtra("cid");
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar spans the title height plus the status bar: a 144px title and a 72px status bar
        // give 216px. The int cast drops any fraction.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight)
                + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        netData();
    }

    @Override
    protected void initSP() {

    }


    void netData() {
        String url = Constant.HOST + Constant.Url.Goodscategoods;
        Map<String, String> params = new HashMap<>();
        // Always asks for page 1 with an empty sort. Because of the string concatenation, a null
        // id is sent as the text "null".
        params.put("uid", userInfo.getUid());
        params.put("p", "1");
        params.put("cate_id", "" + id);
        params.put("sort", "");
        OkObject okObject = new OkObject(params, url);
        showLoadingDialog();
        ApiClient.post2(this, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String strResp) {
                cancelLoadingDialog();
                LogUtils.e("分类商品："+strResp);
                GoodscategoodsResponse response = GsonUtils.parseJSON(strResp, GoodscategoodsResponse.class);
                textViewTitle.setText(StringUtil.printNoNullStr(response.getTop_title()));
                // Clearing first lets a repeated response rebuild the tabs instead of appending to
                // the old ones.
                fragments.clear();
                titles.clear();
                tabLayout.removeAllTabs();
                for (int i = 0; i < response.getCate().size(); i++) {
                    GoodscategoodsResponse.CateBean bean=response.getCate().get(i);
                    titles.add(bean.getName());
                    fragments.add(CateGoodsFragment.newInstance(bean.getId(), ""));
                    TabLayout.Tab tab = tabLayout.newTab();
                    View view = LayoutInflater.from(mContext).inflate(R.layout.cate_goods_tab_item, null);
                    TextView titleTv =view.findViewById(R.id.title);
                    titleTv.setText(bean.getName());
                    // An act of "1" draws the tab in the selected look, white text on the
                    // selection drawable. Any other value, null included, gets a transparent
                    // background and dark text.
                    if("1".equals(bean.getAct())){
                        titleTv.setBackgroundResource(R.drawable.item_cate_goods_tab_select_bg);
                        titleTv.setTextColor(Color.parseColor("#ffffffff"));
                    }else{
                        titleTv.setBackgroundColor(Color.TRANSPARENT);
                        titleTv.setTextColor(Color.parseColor("#010101"));
                    }
                    tab.setCustomView(view);
                    tabLayout.addTab(tab);
                }
                // The adapter is created only after both lists are complete, since getCount and
                // getItem read them directly.
                adapter= new MyFragmentPagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter);
                // Swipes update the tab strip here, and the listener set below turns tab taps into
                // page changes, so the two stay in step.
                mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));




                tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));


                // This is added alongside the pager listener, so a single tap both switches the
                // page and restyles the tabs.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        selectTabLayout(tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Styles the tab from its isSelected state at the moment of the callback,
                        // with the same two looks that selectTabLayout uses.
                        boolean isSelect = tab.isSelected();
                        TextView tabSelect = tab.getCustomView().findViewById(R.id.title);
                        if(isSelect){
                            tabSelect.setBackgroundResource(R.drawable.item_cate_goods_tab_select_bg);
                            tabSelect.setTextColor(Color.parseColor("#ffffffff"));
                        }else{
                            tabSelect.setBackgroundColor(Color.TRANSPARENT);
                            tabSelect.setTextColor(Color.parseColor("#010101"));
                        }

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        selectTabLayout(tab);
                    }
                });


                // The first tab added to an empty TabLayout is already selected, so this call
                // reaches onTabReselected, which applies the selected look to it.
                if (tabLayout.getTabCount() > 0) {
                    tabLayout.getTabAt(0).select();
                }

            }

            @Override
            public void onError(String msg) {
                // On failure only the dialog is closed, and the tabs and pager keep whatever they
                // showed before.
                cancelLoadingDialog();
            }
        });
    }



    /**
     * Shared by the selected and reselected callbacks. A selected tab gets the selection drawable
     * and white text; any other tab gets a zero (transparent) background and near-black text.
     */
    void selectTabLayout(TabLayout.Tab tab){
        boolean isSelect = tab.isSelected();
        TextView tabSelect = tab.getCustomView().findViewById(R.id.title);
        if(isSelect){
            tabSelect.setBackgroundResource(R.drawable.item_cate_goods_tab_select_bg);
            tabSelect.setTextColor(Color.parseColor("#ffffffff"));
        }else{
            tabSelect.setBackgroundColor(Color.TRANSPARENT);
            tabSelect.setTextColor(Color.parseColor("#010101"));
        }
    }

    /**
     * Serves pages straight from the activity's lists. getCount uses titles while getItem uses
     * fragments, which works only because both always hold the same number of entries.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

            public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
