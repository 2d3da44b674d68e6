/*
 * Product management screen with two pages, on sale and delisted. Each page is a
 * ShangPinGuanLiPageFragment in a ViewPager linked to a TabLayout. onCreate sets the layout, binds
 * fields, calls init and registers with EventBus, and onDestroy unregisters. Sticky
 * ShangPinGuanLiEvent messages rewrite a tab's label with a count on the main thread. initViews
 * fills tabsStr before creating the adapter, because the adapter reads its page count and titles
 * from that list.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Globals;
import com.zallevex.event.ShangPinGuanLiEvent;
import com.zallevex.fragment.ShangPinGuanLiPageFragment;
import com.zallevex.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShangPinGuanLiActivity extends ZjbBaseActivity {

    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles by page position; index 0 is the on-sale page and index 1 the delisted page.
     */
    List<String> tabsStr = new ArrayList<>();

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_kuai_su_bian_mei_ding_dan);
        // Binding must follow setContentView so the @BindView lookups find views in the inflated
        // layout.
        ButterKnife.bind(this);
        init(ShangPinGuanLiActivity.class);
        // EventBus delivers the latest sticky event as soon as a sticky subscriber registers, so
        // registering after bind and init means tablayout is already set when that delivery
        // arrives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void receiveShangPinGuanLiEvent(ShangPinGuanLiEvent event) {
        Globals.log("xxxxxx receiveShangPinGuanLiEvent"+event.getNumber());
        // Any exception, such as getTabAt returning null for a position outside 0..1, is swallowed
        // and the label stays unchanged.
        try {
            String title="";
            // For example, position 0 with number 5 gives "出售中(5)", and every other position uses
            // the delisted prefix.
            if(event.getPostion()==0){
                title = "出售中("+event.getNumber()+")";
            }else {
                title = "已下架("+event.getNumber()+")";
            }
            tablayout.getTabAt(event.getPostion()).setText(title);
        } catch (Exception e) {
        }
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initViews() {
        tabsStr.clear();
        tabsStr.add("出售中");
        tabsStr.add("已下架");
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Bar height is the title dimension in pixels plus the status bar height, truncated to
        // int. For example, 144.0 px plus 72 px gives 216.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("商品管理");

        findViewById(R.id.btnFaBu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreGoodsAddBeforeActivity.startStoreGoodsAddBeforeActivity(mContext, "", false);
            }
        });
    }

    /**
     * Only btnBack is handled; any other view id does nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }

    class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            String type ="";
            String typeName = tabsStr.get(pos);
           // Page 0 (on sale) passes type "1" and every other page passes "0", so the type value
           // is the reverse of the position.
           if(pos==0){
               type = "1";
           }else {
               type = "0";
           }

            // FragmentPagerAdapter calls getItem only when the FragmentManager does not already
            // hold a fragment for that position, so each page's fragment is created once and then
            // reused.
            return ShangPinGuanLiPageFragment.newInstance(type, "");
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return tabsStr.get(position);
        }

        @Override
        public int getCount() {
            // The count follows tabsStr, which keeps the pages and titles in step.
            return tabsStr.size();
        }
    }


}
