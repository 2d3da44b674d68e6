/*
 * Coupon screen: it sizes a black title bar, asks the server for the user's coupon types, and
 * builds one tab holding a CouponFragment for each returned type. Data flows from initData's POST
 * through a status check into typeBeans. The pager adapter then reads typeBeans for its page count
 * and for each page's argument. The adapter is created only after typeBeans is set, so those two
 * steps must stay in that order. Tapping the back image finishes the activity.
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
import com.zallevex.fragment.CouponFragment;
import com.zallevex.model.CouponMy;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class CouponActivity extends ZjbBaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.viewBar)
    LinearLayout viewBar;
    /**
     * Null until the first successful response; MyViewPagerAdapter reads its size and each entry's
     * getV value.
     */
    private List<CouponMy.TypeBean> typeBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // Views are bound before init runs, so any bound field that init reaches is already set.
        ButterKnife.bind(this);
        init(CouponActivity.class);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar covers the title row plus the status bar, e.g. a 48px titleHeight and a 24px
        // status bar give 72px; getDimension returns a float, so the cast truncates the sum.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);
        textViewTitle.setText("优惠券");
    }

    @Override
    protected void initData() {
        // The loading dialog is closed on both the success path and the error path.
        showLoadingDialog();
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                try {
                    CouponMy response = GsonUtils.parseJSON(result, CouponMy.class);
                    // Status 1 is success, 3 asks the user to sign in again, and any other status
                    // shows the server's info text.
                    if (response.getStatus() == 1) {
                        typeBeans = response.getType();
                        // The tabs exist only after setupWithViewPager, and the adapter supplies
                        // no page titles, so the loop below names each tab from the type list.
                        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
                        tablayout.setupWithViewPager(viewPager);
                        for (int index = 0; index < typeBeans.size(); index++) {
                            tablayout.getTabAt(index).setText(typeBeans.get(index).getN());
                        }
                        // Keeps up to three pages on each side of the current one alive instead of
                        // recreating them on swipe.
                        viewPager.setOffscreenPageLimit(3);
                    } else if (response.getStatus() == 3) {
                        MyDialog.showReLoginDialog(CouponActivity.this, response.getInfo());
                    } else {
                        Toast.makeText(CouponActivity.this, response.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Reached by any exception above, such as a body GsonUtils cannot parse; the
                    // dialog has already been closed by then.
                    Toast.makeText(CouponActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(CouponActivity.this, "请求失败", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void setListeners() {
    }


    @Override
    protected void initSP() {
    }

    /**
     * Builds the request for page 1 with state 0; userInfo must be non-null here, because getUid
     * is called on it directly.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.COUPON_MY;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("p", "1");
        params.put("state", "0");
        return new OkObject(params, url);
    }

    @Override
    protected void findID() {
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Creates one CouponFragment per type from its getV value; FragmentPagerAdapter keeps created
     * fragments in the FragmentManager, so getItem runs only for pages not already there.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return CouponFragment.newInstance(typeBeans.get(i).getV());
        }

        @Override
        public int getCount() {
            return typeBeans.size();
        }

    }

    /**
     * Static entry point; it adds no extras, which matches the empty initIntent.
     */
    public static void startCouponActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, CouponActivity.class));
    }
}
