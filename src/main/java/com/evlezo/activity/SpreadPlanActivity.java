/*
 * Lists the promotion plans for one discount, split into tabs. initData reads discountId, posts
 * uid, tab_id "0" and ccid to the coupon-manage endpoint, and on status "1" stores the tab list,
 * attaches a fragment pager, links the TabLayout to it and relabels every tab. Each page is a
 * SpreadPlanFragment built from its tab's v value and the discount id. The add button opens
 * AddSpreadActivity with the same id under "ccid".
 */
package com.evlezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.evlezo.mine.SpreadPlanFragment;
import com.evlezo.model.SpreadPlanModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class SpreadPlanActivity extends ZjbBaseActivity {

    ImageView mImageBack;
    TextView mTextViewTitle;
    ImageView mImageViewRight;
    TextView mTextViewRight;
    LinearLayout mViewBar;
    TabLayout tablayout;
    ViewPager viewPager;
    TextView addSpreadPlan;
    /**
     * Null until the manage response arrives; the pager adapter, whose getCount reads this list,
     * is attached only after the list is set.
     */
    private List<SpreadPlanModel.TabBean> mTabBeanList;
    private String mDiscountId;

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_plan);
        // Fills the view fields through SpreadPlanActivity_ViewBinding; initViews and setListeners
        // dereference these fields, so they must not run before this.
        ButterKnife.bind(this);
        init(SpreadPlanActivity.class);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initViews() {
        mTextViewTitle.setText("推广计划");
    }

    @Override
    protected void setListeners() {
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mDiscountId is read when the button is clicked, so the id stored by initData is the one
        // passed on.
        addSpreadPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SpreadPlanActivity.this, AddSpreadActivity.class);
                intent.putExtra("ccid", mDiscountId);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        mDiscountId = getIntent().getStringExtra("discountId");

        String url = Constant.HOST_B + Constant.Url.CouponManage;
        HashMap<String,String> params = new HashMap<>();
        params.put("uid",userInfo.getUid());
        params.put("tab_id","0");
        params.put("ccid",mDiscountId);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(params,url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                SpreadPlanActivity.this.cancelLoadingDialog();
                SpreadPlanModel spreadPlanModel = JSON.parseObject(result, SpreadPlanModel.class);
                if("1".equals(spreadPlanModel.getStatus())){
                    mTabBeanList = spreadPlanModel.getTab();
                    // The adapter is attached only after the tab list is stored;
                    // setupWithViewPager then creates one tab per page.
                    viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
                    //为TabLayout关联ViewPager
                    tablayout.setupWithViewPager(viewPager);
                    // Replaces each tab's label with that tab's n value, e.g. a three-item list
                    // relabels tabs 0, 1 and 2.
                    for(int i = 0; i < mTabBeanList.size(); i++){
                        tablayout.getTabAt(i).setText(spreadPlanModel.getTab().get(i).getN());
                    }
                    // Keeps up to three pages on each side of the current one alive, so with at
                    // most four tabs no fragment is destroyed while swiping.
                    viewPager.setOffscreenPageLimit(3);  //ViewPager的最大缓存量
                }
            }

            @Override
            public void onError(Response response) {
                SpreadPlanActivity.this.cancelLoadingDialog();
            }
        });
    }

    /**
     * Builds pages from mTabBeanList; FragmentPagerAdapter keeps fragments it has already made, so
     * getItem is called only for positions with no existing fragment.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // The v value is concatenated with "" to pass it as a string, together with the
            // discount id each fragment needs.
            return SpreadPlanFragment.newInstance(mTabBeanList.get(i).getV()+"",mDiscountId);
        }

        @Override
        public int getCount() {
            return mTabBeanList.size();
        }
    }
}
