/*
 * Shows a tabbed list of orders. initData posts the user's uid and tokenTime to the order
 * endpoint, and the parsed ItemsOrder response drives the rest of the screen. Its type list
 * becomes the tab titles and one ShengZhuanDDFragment per tab, while its tips text and URL fill
 * the tips bar. The right title button and the tips bar both open WebActivity with a title and a
 * URL extra, so they only do something once the response has been stored in couponMy, tipsUrl and
 * tipsTitle.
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
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.fragment.ShengZhuanDDFragment;
import com.zallevex.model.ItemsOrder;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class ShengZhuanDDListActivity extends ZjbBaseActivity {
    @BindView(R.id.textViewRight)
    TextView textViewRight;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.viewBar)
    LinearLayout viewBar;
    @BindView(R.id.tabLayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.textTips)
    TextView textTips;
    /**
     * Both are set only from a successful response; until then tipsUrl is null and tapping the
     * tips bar does nothing.
     */
    private String tipsUrl;
    private String tipsTitle;

    /**
     * Last parsed response: it is null until initData receives a reply, and the find-orders button
     * reads it later.
     */
    ItemsOrder couponMy;
    /**
     * Tab definitions from the response. The pager adapter reads this list for both the page count
     * and the fragment arguments, so it must be assigned before the adapter is attached.
     */
    private List<ItemsOrder.TypeBean> typeBeans;

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        ButterKnife.bind(this);
        init(ShengZhuanDDListActivity.class);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar's height is the title height plus the status bar height, so the black bar
        // reaches under the status bar. For example, 144px + 72px gives 216, and the cast
        // truncates any fractional pixel.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);
        textViewTitle.setText("省赚订单");
        textViewRight.setText("找回订单");
        textViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception is swallowed, including a tap before the response arrives, when
                // couponMy is still null.
                try {
                    Intent intent = new Intent();
                    intent.setClass(mContext, WebActivity.class);
                    intent.putExtra("title", "找回订单");
                    intent.putExtra("URL", couponMy.getOrderUrl());
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {
        // The dialog is closed on both the success path and the error path before anything else
        // runs.
        showLoadingDialog();
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                try {
                    couponMy = GsonUtils.parseJSON(response, ItemsOrder.class);
                    // Status 1 means the data is usable. Status 3 asks the user to log in again
                    // with the server's message, and any other value only shows that message.
                    if (couponMy.getStatus() == 1) {
                        typeBeans = couponMy.getType();
                        textTips.setText(couponMy.getTips());
                        tipsUrl = couponMy.getTips_url();
                        tipsTitle = couponMy.getTips();
                        // setupWithViewPager builds one tab per adapter page, so getTabAt(i) below
                        // exists for every index of typeBeans; each tab's title is then replaced
                        // by its type's name.
                        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
                        tablayout.setupWithViewPager(viewPager);
                        for (int i = 0; i < typeBeans.size(); i++) {
                            tablayout.getTabAt(i).setText(typeBeans.get(i).getN());
                        }
                        // Keeps up to three pages on each side of the current one alive, so moving
                        // between nearby tabs does not rebuild them.
                        viewPager.setOffscreenPageLimit(3);
                    } else if (couponMy.getStatus() == 3) {
                        MyDialog.showReLoginDialog(ShengZhuanDDListActivity.this, couponMy.getInfo());
                    } else {
                        Toast.makeText(ShengZhuanDDListActivity.this, couponMy.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Reached on JSON that cannot be parsed, a null parse result, a null type
                    // list, or any exception in the branch above.
                    Toast.makeText(ShengZhuanDDListActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(ShengZhuanDDListActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Always asks for page 1. uid comes from the logged-in user and tokenTime from the base class
     * state.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.ITEMS_ORDER;
        Map<String, String> param = new HashMap<>();
        param.put("uid", userInfo.getUid());
        param.put("tokenTime", tokenTime);
        param.put("p", "1");
        return new OkObject(param, url);
    }

    /**
     * Each page is a new ShengZhuanDDFragment built from its type's value. FragmentPagerAdapter
     * keeps created fragments in the manager, so getItem normally runs only the first time a
     * position is needed.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ShengZhuanDDFragment.newInstance(typeBeans.get(position).getV());
        }

        @Override
        public int getCount() {
            return typeBeans.size();
        }
    }

    @OnClick({R.id.btnLeft, R.id.viewTips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.viewTips:
                // A null or empty tipsUrl makes the tap a no-op.
                if (!TextUtils.isEmpty(tipsUrl)) {
                    Intent intent = new Intent();
                    intent.setClass(this, WebActivity.class);
                    intent.putExtra("title", tipsTitle);
                    intent.putExtra("URL", tipsUrl);
                    startActivity(intent);
                }
                break;
        }

    }

    /**
     * Launcher that adds no extras, which matches initIntent reading none.
     */
    public static void startShengZhuanDDListActivity(Context context) {
        context.startActivity(new Intent(context, ShengZhuanDDListActivity.class));
    }
}
