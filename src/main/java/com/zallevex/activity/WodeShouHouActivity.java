/*
 * Shows an after-sales screen with one tab per type returned by the server. It uses a data-binding
 * object rather than ButterKnife. initData sizes the bar, sets the title, wires back to finish,
 * and posts a first-page request for the user's uid. When the status is "1", it attaches a pager
 * with one WodeShouHouFragment per type and labels each tab with that type's n. typeBeanList is
 * shared: the response callback fills it and the pager adapter reads it by index.
 */
package com.zallevex.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.databinding.ActivityWodeShouHouBinding;
import com.zallevex.fragment.WodeShouHouFragment;
import com.zallevex.model.DealRefund_indexResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WodeShouHouActivity extends ZjbBaseActivity {

    ActivityWodeShouHouBinding viewDataBinding;
    DealRefund_indexResponse response;
    /**
     * Read by MyViewPagerAdapter for both page count and page contents, so it has to be filled
     * before the adapter is attached.
     */
    List<DealRefund_indexResponse.TypeBean> typeBeanList = new ArrayList<>();

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_shou_hou);
        // The binding exposes viewPager and tablayout as typed fields. Other views are found with
        // findViewById on its root.
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_wode_shou_hou);

        init(WodeShouHouActivity.class);
    }

    @Override
    protected void initViews() {

    }

    /**
     * @title 获取OkObject
     */
    private OkObject getOkObject() {
        String mURL = Constant.HOST + Constant.Url.DealRefund_index;

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        // The empty state and p of 1 fix the request to the first page with no state filter.
        params.put("state", "");
        params.put("p", "1");

        return new OkObject(params, mURL);
    }

    @Override
    protected void initData() {

        // The bar height is the title height plus the status bar height, truncated to int.
        ViewGroup.LayoutParams layoutParams = viewDataBinding.getRoot().findViewById(R.id.viewBar).getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewDataBinding.getRoot().findViewById(R.id.viewBar).setLayoutParams(layoutParams);
        ((TextView) viewDataBinding.getRoot().findViewById(R.id.textViewTitle)).setText("我的售后");

        //返回按键
        viewDataBinding.getRoot().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        showLoadingDialog();
        ApiClient.post2(mContext, getOkObject(), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                LogUtils.e("我的售后:" + s);
                try {
                    response = GsonUtils.parseJSON(s, DealRefund_indexResponse.class);
                    // The list is refilled before the status is checked, so a reply whose status
                    // is not "1" still replaces its contents but attaches no pager. A null type
                    // list makes addAll throw, and the catch shows a toast.
                    typeBeanList.clear();
                    typeBeanList.addAll(response.getType());
                    if ("1".equals(response.getStatus())) {
                        viewDataBinding.viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
                        // This creates one tab per adapter page, which is typeBeanList.size(), so
                        // getTabAt(i) inside the loop always has a tab. For example, three types
                        // give pages 0 to 2 and three labelled tabs.
                        viewDataBinding.tablayout.setupWithViewPager(viewDataBinding.viewPager);
                        for (int i = 0; i < typeBeanList.size(); i++) {
                            viewDataBinding.tablayout.getTabAt(i).setText(typeBeanList.get(i).getN());
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String s) {
                // On failure the dialog closes, a toast appears, and no pager is attached.
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Builds pages from typeBeanList. FragmentPagerAdapter keeps fragments it has already created,
     * so getItem runs only for pages not yet made.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            typeBeanList.get(i).getV();
            // Each page receives its type's v as the first argument and an empty string as the
            // second.
            return WodeShouHouFragment.newInstance(typeBeanList.get(i).getV(), "");
        }

        @Override
        public int getCount() {
            return typeBeanList.size();
        }
    }
}
