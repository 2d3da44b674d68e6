/*
 * Shows order tabs built from the type list returned by the Fitting_bmorder endpoint. initData
 * sizes the status bar, sets the title and posts the request. On success it stores the type list,
 * creates the pager adapter with one fragment per type, links the TabLayout and names each tab.
 * userOrderType must be assigned before the adapter is set, because getCount and getItem both read
 * it.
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
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.fragment.WodeKuaiSubianmeiDingDanFragment;
import com.zallevex.fragment.WodeShiYIDingDanTuiHuoFragment;
import com.zallevex.model.FittingBmorderResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * 我的-非试衣订单
 *
 */

public class WodeKuaiSuBianMeiDingDanActivity extends ZjbBaseActivity {
    FittingBmorderResponse response;
    View viewBar;
    TextView textViewTitle;
    TabLayout tablayout; //Tab栏
    ViewPager viewPager;
    /**
     * Null until the first successful reply; the pager adapter is created only after it is
     * assigned.
     */
    private List<FittingBmorderResponse.TypeBean> userOrderType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_kuai_su_bian_mei_ding_dan);
        ButterKnife.bind(this);
        init(WodeKuaiSuBianMeiDingDanActivity.class);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void setListeners() {

    }

    /**
     * Left empty; view setup happens in initData instead.
     */
    @Override
    protected void initViews() {

    }



    @Override
    protected void initData() {
        // The bar height is the title height plus the status bar height, as in the other order
        // screens.
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("非试衣--平台购买变美订单");
        showLoadingDialog();
        ApiClient.post(this, getOkObject(),
                new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String s) {
                        cancelLoadingDialog();
                        LogUtils.e("试衣订单:" + s);
                        try {
                            response = GsonUtils.parseJSON(s, FittingBmorderResponse.class);
                            if ("1".equals(response.getStatus())) {
                                userOrderType = response.getType();
                                // setupWithViewPager builds one tab per page from getPageTitle,
                                // which is not overridden here, so the loop below sets the tab
                                // texts.
                                viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
                                tablayout.setupWithViewPager(viewPager);
                                // Tab index i matches adapter position i, so each tab takes the n
                                // field of the same type entry.
                                for (int i = 0; i < userOrderType.size(); i++) {
                                    tablayout.getTabAt(i).setText(userOrderType.get(i).getN());
                                }
                            } else {
                                if ("3".equals(response.getStatus())) {//seescion过期
                                    MyDialog.showReLoginDialog(WodeKuaiSuBianMeiDingDanActivity.this, response.getInfo());
                                } else {
                                    Toast.makeText(WodeKuaiSuBianMeiDingDanActivity.this, response.getInfo(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            // Also catches failures while building the tabs, such as a null type
                            // list, and shows the data error toast.
                            Toast.makeText(WodeKuaiSuBianMeiDingDanActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        cancelLoadingDialog();
                        Toast.makeText(WodeKuaiSuBianMeiDingDanActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Only the back image is handled, and it closes the activity.
     */
    public void onclick(View v) {
        int id = v.getId();
        if (id == R.id.backimg) {
            finish();
        }
    }

    /**
     * One page per type entry; FragmentPagerAdapter calls getItem only when the FragmentManager
     * does not already hold that page's fragment.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The type whose value is "50" gets WodeShiYIDingDanTuiHuoFragment with argument "2";
            // every other type passes its own value to WodeKuaiSubianmeiDingDanFragment.
            if ("50".equals(userOrderType.get(position).getV())) {
                return WodeShiYIDingDanTuiHuoFragment.newInstance("2", "");
            } else {
                return WodeKuaiSubianmeiDingDanFragment.newInstance(userOrderType.get(position).getV(), "");
            }
        }

        @Override
        public int getCount() {
            return userOrderType.size();
        }
    }

    /**
     * The request sends an empty type and fixes p at "1", since it is used only to fetch the tab
     * types.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Fitting_bmorder;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("type", "");
        map.put("p", "1");
        return new OkObject(map, url);
    }
}
