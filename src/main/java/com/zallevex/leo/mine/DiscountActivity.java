/*
 * Runs the coupon management screen. A Couponmanage request supplies the tabs, which drive a
 * ViewPager of fragments linked to a TabLayout. Pressing set_discount switches to a selection mode
 * and broadcasts SET_COUPON_SHOW. SELECT_COUPON_DATA events then record the chosen coupon id in
 * id, and tv_ok posts that id to COUPON_OK. Success broadcasts a sticky NotifiEventbus and
 * SET_COUPON_GONE, restores the bottom bar and resets id. EventBus registration spans onCreate to
 * onDestroy.
 */
package com.zallevex.leo.mine;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.BaseEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.leo.mine.fragment.DiscountFragment;
import com.zallevex.leo.mine.fragment.DiscountFragmentB;
import com.zallevex.leo.mine.fragment.DiscountFragmentC;
import com.zallevex.model.DiscountModel;
import com.zallevex.model.NotifiEventbus;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：优惠券管理
 */
public class DiscountActivity extends ZjbBaseActivity {

    TabLayout mTablayout;
    ViewPager mViewPager;

    /**
     * Backs the pager adapter's count, page titles and fragment arguments; it is cleared and
     * refilled on each successful tab request.
     */
    List<DiscountModel.Tab> tabsStr = new ArrayList<>();

    LinearLayout mViewBar;
    ImageView mImageBack;
    TextView mTextViewTitle;
    ImageView mImageViewRight;
    TextView mTextViewRight;
    TextView mAddDiscount;
    LinearLayout llBottom, llConfirm;
    TextView mSetDiscount;
    private int tabIndex = 0;
    ProgressBar waitingProgressBar;
    /**
     * Holds the selected coupon's id, with -1 meaning none selected. It is reset to -1 when
     * selection mode is left or a confirm succeeds.
     */
    int id = -1;

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        mTextViewTitle.setText("优惠券");
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        setTabsLayout();
        upFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount);
        ButterKnife.bind(this);
        init(DiscountActivity.class);
        // White status bar with dark icons; 0.2f is the darkening ImmersionBar applies when dark
        // icons are unsupported.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
        // Registers for BaseEvent delivery on the main thread; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveData(BaseEvent baseEvent) {

        if (baseEvent.getAction().equals("SELECT_COUPON_DATA")) {
            // The event's data must be an Integer here, or the cast throws.
            id = (int) baseEvent.getData();
            Log.e("优惠券", "ddd= " + id + "  " + baseEvent.getAction());
        }
        if (baseEvent.getAction().equals("GENERATE_IMAGES_IN")) {
            // Data 1 shows the progress bar and hides it again after 3000 ms even if no 2 arrives.
            // Data 2 hides it at once.
            if ((int) baseEvent.getData() == 1) {
                waitingProgressBar.setVisibility(View.VISIBLE);
                // The Handler is created on the main thread, because MAIN thread mode delivers
                // this method there, so the hide also runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        waitingProgressBar.setVisibility(View.GONE);
                    }
                }, 3000);
            } else if ((int) baseEvent.getData() == 2) {
                waitingProgressBar.setVisibility(View.GONE);
            }
        }

    }

    public void setTabsLayout() {
        String uri = Constant.HOST_B + Constant.Url.Couponmanage;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            // Always asks for tab "0", and only the tab list of the response is used here.
            map.put("tab_id", "0");
        }
        showLoadingDialog();
        ApiClient.post(this, new OkObject(map, uri), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                DiscountActivity.this.cancelLoadingDialog();

                DiscountModel m = JSON.parseObject(response, DiscountModel.class);


                // Clearing first keeps repeated successful loads from duplicating tabs.
                tabsStr.clear();
                for (int i = 0; i < m.getTab().size(); i++) {

                    tabsStr.add(m.getTab().get(i));
                }
                //使Viewpager与Fragment关联起来
                mViewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
                //分配Viewpager的预加载页数上限
                mViewPager.setOffscreenPageLimit(3);
                //将创建好的mTablayout与Viewpager联系起来
                mTablayout.setupWithViewPager(mViewPager);
            }

            @Override
            public void onError(Response response) {
                DiscountActivity.this.cancelLoadingDialog();

            }
        });
    }

    public void upFragment() {
        // The listener only tracks positions and logs. Reselecting a tab does nothing.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                tabIndex = tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LogUtils.e("position  02 " + tab.getPosition());

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();

            }
        });

    }

    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 and position 1 each get their own fragment class, and every later
            // position gets DiscountFragmentC. Each fragment receives its tab's v value as a
            // string, so a v of 2 gives "2".
            if (position == 0)
                return DiscountFragment.newInstance("" + tabsStr.get(position).getV());
            else if (position == 1)
                return DiscountFragmentB.newInstance("" + tabsStr.get(position).getV());
            else
                return DiscountFragmentC.newInstance("" + tabsStr.get(position).getV());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabsStr.get(position).getN();
        }

        @Override
        public int getCount() {
            // With zero tabs the pager shows no pages.
            return tabsStr.size();
        }

    }


    @OnClick({R.id.image_back, R.id.add_discount, R.id.set_discount, R.id.tv_ok, R.id.rtv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.add_discount:

                ActivityUtils.startActivity(this, AddDiscountActivity.class);
                break;
            case R.id.set_discount:
                // Enters selection mode by swapping the bottom bar for the confirm bar and telling
                // listening fragments to show their selection controls.
                llConfirm.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                EventBus.getDefault().post(new BaseEvent("SET_COUPON_SHOW", ""));
                break;
            case R.id.rtv_back:
                llBottom.setVisibility(View.VISIBLE);
                llConfirm.setVisibility(View.GONE);
                EventBus.getDefault().post(new BaseEvent("SET_COUPON_GONE", ""));

                // Leaving selection mode discards any chosen coupon, so a later confirm needs a
                // new selection.
                id = -1;
                break;
            case R.id.tv_ok:
                // Confirm is refused until a SELECT_COUPON_DATA event has set an id.
                if (id == -1) {
                    ToastUtils.showShort("请选择优惠券");
                    return;
                }
                couponOk();
                break;
        }
    }

    private void couponOk() {
        showLoadingDialog();
        String uri = Constant.HOST_B + Constant.Url.COUPON_OK;
        HashMap map = new HashMap();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            // The id is sent as text, for example 15 becomes "15". Without userInfo the map stays
            // empty.
            map.put("id", id + "");
        }
        // CallBack2's onError receives a message string, which is shown directly as a toast.
        ApiClient.post2(this, new OkObject(map, uri), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                DiscountActivity.this.cancelLoadingDialog();
                // The event is posted sticky, so subscribers that register later still receive the
                // latest NotifiEventbus.
                EventBus.getDefault().postSticky(new NotifiEventbus());
                EventBus.getDefault().post(new BaseEvent("SET_COUPON_GONE", ""));
                llBottom.setVisibility(View.VISIBLE);
                llConfirm.setVisibility(View.GONE);

                id = -1;

            }

            @Override
            public void onError(String response) {
                ToastUtils.showShort(response);
                DiscountActivity.this.cancelLoadingDialog();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from delivering events to this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
