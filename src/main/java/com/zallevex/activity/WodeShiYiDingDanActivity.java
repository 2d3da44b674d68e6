/*
 * Shows the current user's try-on orders as swipeable tabs, one tab per order type the server
 * returns. The views are injected by the generated binding after the layout is inflated. The data
 * step sizes the top bar, then posts a single request. On status "1" it stores the returned type
 * list, attaches a fragment pager adapter and labels each tab with that type's name. Status "3"
 * opens a re-login dialog, any other status toasts the server's message, and a parse failure
 * toasts a generic error.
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
import com.zallevex.fragment.WodeShiYIDingDanTuiHuoFragment;
import com.zallevex.fragment.WodeShiYiDingDanFragment;
import com.zallevex.model.FittingTryorderResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * 我的试衣订单
 */
public class WodeShiYiDingDanActivity extends ZjbBaseActivity {

    View viewBar;
    TextView textViewTitle;
    TabLayout tablayout;
    ViewPager viewPager;
    /**
     * Null until a successful response arrives; the adapter's getCount and getItem both read it,
     * so it must be assigned before the adapter is attached.
     */
    private List<FittingTryorderResponse.TypeBean> userOrderType;
    FittingTryorderResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_shi_yi_ding_dan);
        // Binding has to follow setContentView, because the generated binding looks its views up
        // in the inflated layout and throws if a required view is missing.
        ButterKnife.bind(this);
        init(WodeShiYiDingDanActivity.class);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar covers the status bar plus the title area, for example 24 px of status bar plus
        // a 48 px title gives 72 px.
        layoutParams.height = (int) (ScreenUtils.getStatusBarHeight(WodeShiYiDingDanActivity.this) + getResources().getDimension(R.dimen.titleHeight));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("试衣--平台购买变美订单");
        showLoadingDialog();
        ApiClient.post(WodeShiYiDingDanActivity.this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                // The dialog is dismissed before parsing, so it closes on every outcome, including
                // the catch branch.
                cancelLoadingDialog();
                LogUtils.e("试衣订单:"+response);
                try {
                    WodeShiYiDingDanActivity.this.response = GsonUtils.parseJSON(response, FittingTryorderResponse.class);
                    if ("1".equals(WodeShiYiDingDanActivity.this.response.getStatus())) {
                        userOrderType = WodeShiYiDingDanActivity.this.response.getType();
                     // The adapter is created only after userOrderType is set, since it sizes
                     // itself from that list.
                     viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
                        tablayout.setupWithViewPager(viewPager);
                        // setupWithViewPager creates one tab per adapter page, and the page count
                        // equals the list size, so getTabAt(i) has a tab for every index here.
                        for (int i = 0; i < userOrderType.size(); i++) {
                            tablayout.getTabAt(i).setText(userOrderType.get(i).getN());
                        }
                    } else if ("3".equals(WodeShiYiDingDanActivity.this.response.getStatus())) {
                        MyDialog.showReLoginDialog(WodeShiYiDingDanActivity.this, WodeShiYiDingDanActivity.this.response.getInfo());
                    } else {
                        Toast.makeText(WodeShiYiDingDanActivity.this, WodeShiYiDingDanActivity.this.response.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(WodeShiYiDingDanActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(WodeShiYiDingDanActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    /**
     * Reached through the binding's click listener; ids other than the back image do nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.imageView_finish:
                finish();
                break;
        }
    }

    /**
     * 获取参数
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Fitting_tryorder;
        HashMap<String, String> params=new HashMap();
        params.put("uid",userInfo.getUid());
        // The request always asks for page 1 with an empty type value, so one response supplies
        // every tab.
        params.put("type","");
        params.put("p","1");
        return new OkObject(params,url);
    }

    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The type whose value is "50" gets the other fragment class, built with the fixed
            // argument "1" instead of its own value. Every other type passes its value straight
            // through.
            if("50".equals(userOrderType.get(position).getV())){
                return WodeShiYIDingDanTuiHuoFragment.newInstance("1", "");
            }else{
                return WodeShiYiDingDanFragment.newInstance(userOrderType.get(position).getV(), "");
            }
        }

        @Override
        public int getCount() {
            return WodeShiYiDingDanActivity.this.userOrderType.size();

        }

    }

}
