/*
 * Shows article categories as swipeable pages under a tab indicator, and can double as an article
 * picker. The presenter receives the shared tabBeans list, and the page adapter and indicator are
 * built only after handleMessage gets what == 0, so both read the loaded tabs. The target page
 * comes from the "index" extra or from sticky events, and is stored in index until the pager
 * exists. In choose mode ("isChoose" extra) a sticky "CHOOSE_ARTICLE" event supplies the picked
 * article, and btnSure posts it back as "ArticleData" and closes the screen.
 */
package com.welvitro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

import com.blankj.utilcode.util.LogUtils;
import com.welvitro.presenter.ArticlePresenter;
import com.welvitro.response.AdGet;
import com.gyf.immersionbar.ImmersionBar;
import com.zallevex.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 左右滑动的选择文章
 */
public class ArticleActivity extends BaseActivity<ArticlePresenter> implements IView {

    View viewBar;
    ViewPager mViewPager;
    Button btnSure;

    /**
     * The same list instance is handed to the presenter in obtainPresenter and later read by both
     * adapters, so it must not be replaced by a new list.
     */
    private List<AdGet.TabBean> tabBeans;
    private AdGet.DataBean dataBean;
    /**
     * Read from the launch intent. It decides whether btnSure shows and is passed on to every page
     * fragment.
     */
    boolean isChoose = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_article;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarView(viewBar).init();
        // The answer arrives asynchronously through handleMessage, which builds the pages.
        mPresenter.adGet(Message.obtain(this, new Object[]{1, 0, 0, ""}));//请求数据

        try {
            // A missing extra or any read failure leaves choose mode off.
            isChoose = getIntent().getBooleanExtra("isChoose", false);
        }catch (Exception e){

        }

        try {
            LogUtils.e("1发布文章完成的调整 传递的index：" + index);
            // The current index is the default, so a page already chosen is kept when the extra is
            // absent.
            index = getIntent().getIntExtra("index", index);
            LogUtils.e("2发布文章完成的调整 传递的index：" + index);
        }catch (Exception e){

        }


        if (isChoose){
            btnSure.setVisibility(View.VISIBLE);
        }else {
            btnSure.setVisibility(View.GONE);
        }

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping before any article has been chosen does nothing and keeps the screen
                // open.
                if (dataBean == null){
                    return;
                }

                // Hands the picked article to whatever subscribes to "ArticleData", then closes
                // this picker.
                EventBus.getDefault().post(new BaseEvent("ArticleData",dataBean));

                finish();
            }
        });
    }


    @Override
    public ArticlePresenter obtainPresenter() {
        // Created here so the presenter and this activity share one instance from the start.
        tabBeans = new ArrayList<>();
        return new ArticlePresenter(ArtUtils.obtainAppComponentFromContext(this), tabBeans);
    }


    /**
     * Page to open once the pager has an adapter. It is 0 by default and is set by the "index"
     * extra or by the two page-switch events.
     */
    int index = 0;

    /**
     * Sticky delivery on the main thread means an event posted before this activity subscribed
     * still reaches it, and its handler can touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveChooseEvent(BaseEvent event) {
        if ("CHOOSE_ARTICLE".equals(event.getAction())) {
             // A null article disables the confirm button and shows the prompt text. Any other
             // value enables it.
             dataBean = (AdGet.DataBean) event.getData();
            try {
                if (dataBean == null){
                    btnSure.setText("请选择一篇文章");
                    btnSure.setEnabled(false);
                }else {
                    btnSure.setText("选好了，去分享");
                    btnSure.setEnabled(true);
                }
            }catch (Exception e){
                btnSure.setText("请选择一篇文章");
                btnSure.setEnabled(false);


            }
        }else if ("ARTOCLE_ACTIVITY_CHOOSE_MY_SEND".equals(event.getAction())) {
            // This event is removed so it is not delivered again to a later subscriber.
            // "CHOOSE_ARTICLE" is never removed here and stays sticky.
            EventBus.getDefault().removeStickyEvent(event);
            try {
                index = 1;
                LogUtils.e("发布文章完成的调整 index：" + index);
                // Index is stored first, so handleMessage still opens page 1 if the pager has no
                // pages yet.
                mViewPager.setCurrentItem(index);
            }catch (Exception e){

            }
        }else if ("ARTOCLE_ACTIVITY_CHOOSE_MY_CHAOGAOXING".equals(event.getAction())) {
            // Same handling as the previous branch: remove the sticky event, then open page 1.
            EventBus.getDefault().removeStickyEvent(event);
            try {
                index = 1;
                LogUtils.e("发布文章完成的调整 index：" + index);
                mViewPager.setCurrentItem(index);
            }catch (Exception e){

            }
        }
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        Preconditions.checkNotNull(message);
        // What == 0 marks that the tab list has loaded. Building the adapter earlier would report
        // a count of zero.
        if (message.what == 0) {
            mViewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
            // Keeps up to two pages on each side alive while swiping.
            mViewPager.setOffscreenPageLimit(2);
            initMagicIndicator5();
            LogUtils.e("发布文章完成的调整:获取数据之后:" + index);
            // Applies the page requested earlier by the intent or an event, for example index 1
            // after a page-switch event.
            mViewPager.setCurrentItem(index);
        }
    }


    /**
     * Page 0 is always the hot-news list and every later tab is an ArticleFragment (isMy). Both take
     * their id from the tab at that position.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                return HotNewsFragment.newInstance(tabBeans.get(position).getId(),isChoose);
            }else {
                return ArticleFragment.newInstance(tabBeans.get(position).getId(), 0, false, true,isChoose);
            }


        }

        @Override
        public int getCount() {
            return tabBeans.size();
        }
    }



    /**
     * Bound to btnLeft by the view binding.
     */
    public void onViewClicked() {

        finish();
    }


    /**
     * 需要在获取数据之后才能调用
     */
    private void initMagicIndicator5() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Tabs scroll so the selected title sits at 80% of the navigator's width.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabBeans == null ? 0 : tabBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new
                        ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabBeans.get(index).getName());
                colorTransitionPagerTitleView.setTextSize(20);
                colorTransitionPagerTitleView.setPadding(2, 0, 2, 0);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#9C9C9C"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#1A1A1A"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Jumps to this title's own tab and does not touch the stored field.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(getResources().getDimension(R.dimen.dp_2));
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_8));
                indicator.setColors(Color.parseColor("#17B356"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager's scroll and page changes so the two stay in sync.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Opens directly on the page at index, for example 1 for the second tab.
     */
    public static void startChooseArticleActivity(Context context,int index) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * Opens in choose mode when isChoose is true.
     */
    public static void startChooseArticleActivity(Context context,boolean isChoose) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra("isChoose", isChoose);
        context.startActivity(intent);
    }

    public static void startArticleActivity(Context context) {
        Intent intent = new Intent(context, ArticleActivity.class);
        context.startActivity(intent);
    }

    public static void startArticleActivityNewTask(Context context) {
        Intent intent = new Intent(context, ArticleActivity.class);
        // Needed when context is not an Activity, since Android refuses to start an activity from
        // such a context without a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
