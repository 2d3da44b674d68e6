/*
 * Shows the user's goods in three swipeable tabs and, in a choosing mode, collects a selection and
 * hands it back over EventBus. The int given to startWoDeBaoBeiActivity arrives as the "type"
 * extra, sets isChoose, and is passed as a string to each tab fragment. Selections arrive through
 * receiveBean while the activity is registered on the default bus. The confirm button then posts
 * them as a List and finishes. Mode 1 keeps only the latest bean, and any other mode keeps a list
 * capped at 50.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.fragment.WodeBaoBeiDiSanFangFragment;
import com.zallevex.fragment.WodeBaoBeiPingTaiFragment;
import com.zallevex.fragment.WodeBaoBeiZhiYingFragment;
import com.zallevex.model.Store_my_ugResponse;
import com.zallevex.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*我的宝贝*/
public class WoDeBaoBeiActivity extends ZjbBaseActivity {
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.textViewRight)
    TextView textViewRight;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tipTv)
    TextView tipTv;
    @BindView(R.id.queryBt)
    TextView queryBt;
    @BindView(R.id.chooseQueryLL)
    LinearLayout chooseQueryLL;
    /*0直接进入   1：选择单个    2：选择多个 */
    int isChoose = 0;
    /**
     * Selection built up by receiveBean outside mode 1. In mode 1 the confirm button refills it
     * with singleBean alone, so the posted value is always a List.
     */
    List<Store_my_ugResponse.DataBean> store_my_ugResponses = new ArrayList<>();
    /**
     * Latest bean received in mode 1. It stays null until one arrives, which the confirm button
     * checks before posting.
     */
    Store_my_ugResponse.DataBean singleBean = null;

    /**
     * Launches the screen with isChoose as the "type" extra: 0 for browsing, 1 for one pick, 2 for
     * up to 50. initIntent reads it back under the same key, with 0 as the default.
     */
    public static void startWoDeBaoBeiActivity(Context context, int isChoose) {
        Intent intent = new Intent(context, WoDeBaoBeiActivity.class);
        intent.putExtra("type", isChoose);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout is set, so posted beans reach receiveBean for the whole
        // life of the activity. onDestroy unregisters to pair it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_wdbb);
        ButterKnife.bind(this);
        init(WoDeBaoBeiActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initIntent() {
        isChoose = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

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
        // The bar is sized to the title height plus the status bar height. For example, a 48px
        // title and a 24px status bar give 72px, so the title sits below the status bar.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewTitle.setText("我的宝贝");
        textViewRight.setTextColor(getResources().getColor(R.color.basic_color));
        textViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        queryBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*单选确定操作*/
                if (isChoose == 1) {
                    if (singleBean == null) {
                        ToastUtils.showShort("请先选择一个商品");
                        return;
                    }
                    /*清空记录*/
                    store_my_ugResponses.clear();
                    store_my_ugResponses.add(singleBean);
                    EventBus.getDefault().post(store_my_ugResponses);
                    finish();
                    return;
                }

                /*多选确定操作*/
                EventBus.getDefault().post(store_my_ugResponses);
                finish();
            }
        });

        initRv();

        // Only choosing modes show the confirm row. The tip text matches the limits receiveBean
        // applies: one bean kept in mode 1, fifty otherwise.
        if (isChoose > 0) {
            textViewTitle.setText("选择直播中的商品");
            chooseQueryLL.setVisibility(View.VISIBLE);
            if (isChoose == 1) {
                tipTv.setText("最多选择1件商品");

            } else {
                tipTv.setText("最多选择50件商品");
            }
        } else {
            textViewTitle.setText("我的宝贝");
            chooseQueryLL.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one fragment per tab, each given the current mode as a string. The order here must
     * match the titles set in initRv.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                return WodeBaoBeiPingTaiFragment.newInstance("" + isChoose, "");
            } else if (i == 1) {
                return WodeBaoBeiZhiYingFragment.newInstance("" + isChoose, "");
            } else {
                return WodeBaoBeiDiSanFangFragment.newInstance("" + isChoose, "");

            }
        }

        @Override
        public int getCount() {
            // Must stay equal to the three titles in initRv, because getTabAt returns null for a
            // tab that does not exist.
            return 3;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRv() {
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates the tabs from the adapter, so titles can only be set
        // afterwards, by index.
        tablayout.setupWithViewPager(viewPager);
        List<String> objects = new ArrayList<>();
        objects.add("平台商品");
        objects.add("直营商品");
        objects.add("第三方商品");
        for (int i = 0; i < objects.size(); i++) {
            tablayout.getTabAt(i).setText(objects.get(i));
        }
    }

    /**
     * Runs for every DataBean posted on the default bus. Mode 1 only remembers the latest bean;
     * otherwise the bean's isChoose flag decides between adding and removing it. For example, with
     * 50 already held, a 51st chosen bean is refused with a toast, while unchoosing any bean still
     * removes it.
     */
    @Subscribe
    public void receiveBean(Store_my_ugResponse.DataBean bean) {
        /*单个选择*/
        if (isChoose == 1) {
            singleBean = bean;
            return;
        }
        /*批量操作*/
        try {
            if (bean.isChoose) {
                if (store_my_ugResponses.size() >= 50) {
                    ToastUtils.showShort("最多选择50个");
                    return;
                }
                // contains and remove rely on the bean's equals, so a bean already held is not
                // added a second time.
                if (!store_my_ugResponses.contains(bean)) {
                    store_my_ugResponses.add(bean);
                }
            } else {
                store_my_ugResponses.remove(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static public class SingleBaoBeiEvent {

    }
}
