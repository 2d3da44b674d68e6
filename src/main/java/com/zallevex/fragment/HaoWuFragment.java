/*
 * Builds a scrolling home feed. Every load or pull-to-refresh posts page 1 and the selected tab_id
 * to the index endpoint, and one callback, back, rebuilds the recommended-image strip, the top
 * banner, the tab row, the paged category grid and the two-column goods list from the response. It
 * may also slot a native ad into that list. The page counter is shared by refresh and load-more:
 * refresh resets it to 1, and every current response advances it, so load-more asks for the
 * page after the last one received. Collapsing the AppBarLayout fades the header bar and turns
 * swipe refresh off, and a layout listener caches the header heights that the scroll helpers read.
 * Beside the feed, the class also keeps the cart badge current on resume, opens a share sheet, can
 * show promotional goods dialogs, and logs reward-ad views.
 */
package com.zallevex.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.lordara.adsdk.AdSdk;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.zallevex.R;
import com.zallevex.activity.AllcateActivity;
import com.zallevex.activity.CPSXQXActivity;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.activity.ChanPinXQXActivity;
import com.zallevex.activity.ChengShiXZActivity;
import com.zallevex.activity.FittingRoomDetailsActivity;
import com.zallevex.activity.GouWuCActivity;
import com.zallevex.activity.HaoWuIndexActivity;
import com.zallevex.activity.HaoWuSearchActivity;
import com.zallevex.activity.JingLingChuXingActivity;
import com.zallevex.activity.JingLingKTActivity;
import com.zallevex.activity.MainActivity;
import com.zallevex.activity.QuanyiActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.event.EventBusZhiFuEndRefreshEvent;
import com.zallevex.event.QuanYiEvent;
import com.zallevex.event.RefreshSZZBFragmentEvent;
import com.zallevex.model.BannerBean;
import com.zallevex.model.BloomplayerforeResponse;
import com.zallevex.model.FittingcartnumResponse;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.RecomGoods;
import com.zallevex.model.UserInfo;
import com.zallevex.model.Ux_indexResponse;
import com.zallevex.util.ACache;
import com.zallevex.util.AdSdkUtils;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.FlingBehavior;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.util.UpgradeUtils;
import com.zallevex.viewholder.HaoWuHolder;
import com.zallevex.viewholder.LocalImageHolderView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class HaoWuFragment extends ZjbBaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Location values copied from the "location" cache in initSP. All four stay null when no city
     * has been cached, and initViews then leaves the city label untouched.
     */
    private String lat;
    private String lng;
    private String mCity;
    private String cityId;
    private String chooseType;
    private String fillter;

    private TextView textCity;
    private ConvenientBanner banner;
    private EasyRecyclerView recyclerView;
    /**
     * Swipe container around the feed. The app bar offset listener enables it only while the bar
     * is fully expanded, so a pull gesture refreshes only from the very top.
     */
    SwipeRefreshLayout rootSwipeRefreshLayout;
    /**
     * Holds the category grid pages, one page per nav_bar entry. navBarTablayout and this pager
     * select each other, so the visible tab and page stay matched.
     */
    private ConvenientBanner gridView;
    /**
     * Scroll-to-top button. The list scroll listener in initRecycler shows or hides it by scroll
     * distance; tapping it scrolls only the list, not the app bar.
     */
    private FloatingActionButton top;
    /**
     * Root view kept across view recreation. Because it is reused, inflation and init run only the
     * first time onCreateView is called for this fragment instance.
     */
    private View mInflate;

    private AppBarLayout appbar;
    private View viewBanner;
    private View viewBar;
    private TabLayout tablayout;
    private ImageView haowufenxiangIv;
    /**
     * Container for the recommended-category views. Every successful first-page response empties
     * it and rebuilds it, so views never pile up across refreshes.
     */
    private FlexboxLayout shouyYeHeadImageRv;
    /**
     * Cart count badge. upcartnumberIv shows it with the number when the count is above zero and
     * hides it otherwise.
     */
    private TextView cartnumberIv;
    /**
     * Dialog shared by all goods dialog methods. The first call creates it around that call's
     * content view, and later calls reuse the same instance.
     */
    private AlertDialog alertDialog1;
    /**
     * Header heights in pixels, cached by the global layout listener. They are 0 until the first
     * layout pass; the offset listener and scrollToTop(boolean) read these cached values instead
     * of measuring again.
     */
    int viewBannerHeight = 0;
    int tablayoutHeight = 0;
    int viewBarHeight = 0;
    int appBarHeight = 0;
    /**
     * WeChat API handle used for mini-program launches. initData creates it, and the share
     * callback creates it again before opening the share dialog.
     */
    private IWXAPI api;
    /**
     * Runs on every layout pass of viewBanner's tree. It first applies the bar height cached on
     * the previous pass as viewBanner's minimum height, then refreshes all four cached heights.
     * The minimum height therefore trails by one pass and starts from 0.
     */
    ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            viewBar.getY();
            // Compared first so that setMinimumHeight runs only when the value really changes.
            if (viewBanner.getMinimumHeight() != viewBarHeight) {
                viewBanner.setMinimumHeight(viewBarHeight);
            }
            viewBarHeight = viewBar.getHeight();
            viewBannerHeight = viewBanner.getHeight();
            tablayoutHeight = tablayout.getHeight();
            appBarHeight = appbar.getHeight();
        }
    };

    /**
     * Plain factory with no arguments; the fragment reads everything it needs from caches and the
     * network, not from a Bundle.
     */
    public static HaoWuFragment newInstance() {
        return new HaoWuFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on first creation and runs init() once. Later calls return the same tree
        // with its views and adapters already set up.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_hao_wu, container, false);
            init();
        }

        // The cached view may still be attached to the container of a previous view. Returning a
        // view that already has a parent makes the fragment manager's addView throw, so it is
        // detached first.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        // Registered on every onCreateView and unregistered in onDestroyView. Keeping the two
        // balanced matters, because EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        return mInflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky subscription, so a QuanYiEvent posted before registration is delivered as soon as the
     * view registers. Only the "显示Tab顶部" action is handled: a loading dialog shows for 500 ms,
     * then the header collapses down to the tab row. Any exception is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveQuanYiEvent(QuanYiEvent event) {
        try {
            if ("显示Tab顶部".equals(event.getAction())) {
                showLoadingDialog();
                // Runs on the main thread (ThreadMode.MAIN), so this Handler posts back to the
                // main looper. The 500 ms delay lets layout settle before the app bar is moved.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelLoadingDialog();
                        scrollToTop();
                    }
                }, 500);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 显示Tab顶部
     */
    public void scrollToTop() {
        // Does nothing unless the app bar uses FlingBehavior. The offset keeps the tab layout and
        // the header bar visible. Example: app bar 900 px, tabs 120 px and bar 160 px give
        // -900+120+160 = -620, so 280 px stay on screen. Heights are measured live here, not taken
        // from the cached fields.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof FlingBehavior) {
            final FlingBehavior myBehavior = (FlingBehavior) behavior;
            int offset = -appbar.getHeight() + tablayout.getHeight() + viewBar.getHeight();
            LogUtils.e("吸顶：" + appbar.getHeight());
            myBehavior.setTopAndBottomOffset(offset);
        }
    }

    @Override
    protected void initSP() {
        // Reads the "location" cache. The other three keys are read only when "city" exists, so a
        // missing city leaves all four fields as they were.
        String filePath = "location";
        ACache aCache = ACache.get(mContext, filePath);
        String city = aCache.getAsString("city");
        if (city != null) {
            mCity = city;
            lat = aCache.getAsString("lat");
            lng = aCache.getAsString("lng");
            cityId = aCache.getAsString("cityId");
        }
    }

    @Override
    protected void findID() {
        // Binds every view field. This must run before initViews and setListeners, which
        // dereference these fields without null checks.
        top = mInflate.findViewById(R.id.top);
        textCity = mInflate.findViewById(R.id.textCity);
        viewBar = mInflate.findViewById(R.id.viewBar);
        gridView = mInflate.findViewById(R.id.gridView);
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        banner = mInflate.findViewById(R.id.banner);
        appbar = mInflate.findViewById(R.id.appbar);
        viewBanner = mInflate.findViewById(R.id.viewBanner);
        // The global layout listener is attached here and detached in onDestroy. The cached
        // heights depend on it.
        viewBanner.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);
        tablayout = mInflate.findViewById(R.id.tablayout);
        // Assigns navBarTablayout, which is declared further down the class.
        navBarTablayout = mInflate.findViewById(R.id.navBarTablayout);
        haowufenxiangIv = mInflate.findViewById(R.id.haowufenxiangIv);
        shouyYeHeadImageRv = mInflate.findViewById(R.id.shouyYeHeadImageRv);
        rootSwipeRefreshLayout = mInflate.findViewById(R.id.rootSwipeRefreshLayout);
        cartnumberIv = mInflate.findViewById(R.id.cartnumberIv);
        mInflate.findViewById(R.id.top_center_vip).setOnClickListener(this);
    }

    /**
     * Runs when a show/hide fragment transaction changes visibility. Each time the page becomes
     * visible again it runs the upgrade check against the INDEX_VERSION URL.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogE("hidden:" + hidden);
        if (!hidden) {
            UpgradeUtils.checkUpgradeBack(getActivity(), Constant.HOST + Constant.Url.INDEX_VERSION);
        }
    }

    /**
     * Fixes the header bar height, fills in the cached city, starts banner auto-turning, builds
     * the list and routes pull-to-refresh to onRefresh.
     */
    @Override
    protected void initViews() {
        //头部悬停条高度：40dp + 状态栏高度
        ViewGroup.LayoutParams layoutParams0 = viewBar.getLayoutParams();
        // Bar height is 40 dp plus the status bar, so the bar sits under a transparent status bar.
        // Example: at density 3 with a 72 px status bar, 120 + 72 = 192 px.
        layoutParams0.height = (int) DpUtils.convertDpToPixel(40, mContext) + ScreenUtils.getStatusBarHeight(mContext);
        viewBar.setLayoutParams(layoutParams0);

        if (mCity != null) {
            textCity.setText(mCity);
        }
        // Each page transition animates over 1000 ms, and the banner auto-advances every 5000 ms.
        banner.setScrollDuration(1000);
        banner.startTurning(5000);
        initRecycler();
        mInflate.findViewById(R.id.imageKeFu).setOnClickListener(this);
        // Delegates to this fragment's onRefresh, the same method the list's own refresh listener
        // uses.
        rootSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HaoWuFragment.this.onRefresh();
            }
        });
    }

    /**
     * Wires clicks, the app bar offset effects, tab selection and the share button. It needs the
     * views bound by findID.
     */
    @Override
    protected void setListeners() {
        textCity.setOnClickListener(this);
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        mInflate.findViewById(R.id.textSouSuo).setOnClickListener(this);
        mInflate.findViewById(R.id.imgeEWM).setOnClickListener(this);
        mInflate.findViewById(R.id.kefuIv).setOnClickListener(this);

        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. Refresh is allowed only at 0, so a downward drag while collapsed expands the
        // bar instead of refreshing.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    rootSwipeRefreshLayout.setEnabled(true);
                } else {
                    rootSwipeRefreshLayout.setEnabled(false);
                }

                // Header alpha follows the collapse: a = |offset| / viewBannerHeight * 255.
                // Example: banner 600 px and offset -300 give a = 127. Past the banner height the
                // method returns and keeps the last colour. The > 0 guard skips the division until
                // the banner has been measured.
                if (viewBannerHeight > 0) {
                    int abs = Math.abs(verticalOffset);
                    if (abs > viewBannerHeight) {
                        return;
                    }
                    int a = (int) ((abs / (viewBannerHeight * 1.0)) * 255);
                    int argb = Color.argb(a, 0, 0, 0);
                    viewBar.setBackgroundColor(argb);
                }
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Select and reselect both go to selectTabLayout. Tapping the current tab again therefore
        // reloads it from page 1.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTabLayout(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unselectTabLayout(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                selectTabLayout(tab);
            }
        });

        // Share button: posts uid and tokenTime when a user is present. The share fields in the
        // response are copied into an MpshareBean and handed to the share dialog with a fresh
        // WeChat API handle. Both refresh spinners and the loading dialog are cleared on success
        // and on error.
        haowufenxiangIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = Constant.HOST + Constant.Url.ux_share;
                HashMap<String, String> maps = new HashMap<>();
                if (userInfo != null) {
                    maps.put("uid", userInfo.getUid());
                    maps.put("tokenTime", tokenTime);
                }

                OkObject okObject = new OkObject(maps, url);
                showLoadingDialog();
                ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
                    @Override
                    public void onSuccess(String response) {
                        cancelLoadingDialog();
                        rootSwipeRefreshLayout.setRefreshing(false);
                        recyclerView.setRefreshing(false);
                        LogE("ux_share:" + response);
                        LiveshareResponse liveshareResponse = GsonUtils.parseJSON(response, LiveshareResponse.class);
                        IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                        mpshareBean.setShareImg(liveshareResponse.getShare().getPoster());
                        mpshareBean.setXiaochengxuImage(liveshareResponse.getShare().getShareImg());
                        mpshareBean.setWebpageUrl(liveshareResponse.getShare().getWebpageUrl());
                        mpshareBean.setUserName(liveshareResponse.getShare().getUserName());
                        mpshareBean.setTitle(liveshareResponse.getShare().getShareTitle());
                        mpshareBean.setPath(liveshareResponse.getShare().getPath());
                        mpshareBean.setDes(liveshareResponse.getShare().getShareDes());
                        mpshareBean.setMiniprogramType(liveshareResponse.getShare().getMiniprogramType());
                        // Created with getContext() just before use, so the dialog always gets a
                        // handle bound to the current context.
                        api = WXAPIFactory.createWXAPI(getContext(), Constant.WXAPPID, true);
                        MyDialog.share4(getContext(), mpshareBean, api, liveshareResponse.getShare().getShareTitle(), liveshareResponse.getShare().getShareDes(), liveshareResponse.getShare().getWebpageUrl(), liveshareResponse.getShare().getShareTitle(), liveshareResponse.getShare().getShareDes(), liveshareResponse.getShare().getPoster());
                    }

                    @Override
                    public void onError(String response) {
                        cancelLoadingDialog();
                        rootSwipeRefreshLayout.setRefreshing(false);
                        recyclerView.setRefreshing(false);
                        ToastUtils.showShort(response);
                    }
                });
            }
        });
    }

    /**
     * The share icon shows only on the first tab. The new tab_id comes from indexStyle's tab list
     * at the same index, which matches because the tab row is rebuilt from that list. The refresh
     * then starts again at page 1 with the new tab_id.
     */
    void selectTabLayout(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            haowufenxiangIv.setVisibility(View.VISIBLE);
        } else {
            haowufenxiangIv.setVisibility(View.GONE);
        }
        tab_id = indexStyle.getTab().get(tab.getPosition()).getValue();
        onRefresh();
    }

    void unselectTabLayout(TabLayout.Tab tab) {

    }

    @Override
    protected void initIntent() {
    }

    /**
     * Creates the QQ and WeChat SDK instances, empties the recommended strip and starts a
     * first-page load. The error view's reload button calls it again.
     */
    @Override
    protected void initData() {
        mTencent = Tencent.createInstance(Constant.QQ_ID, mContext);
        api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
        shouyYeHeadImageRv.removeAllViews();
        onRefresh();
    }

    /**
     * Moves the app bar programmatically. true expands it fully (offset 0). false scrolls the list
     * to its top and collapses exactly the cached banner height, then paints the bar opaque black,
     * the colour the offset listener would reach at that offset.
     */
    public void scrollToTop(boolean top) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof FlingBehavior) {
            final FlingBehavior myBehavior = (FlingBehavior) behavior;
            if (top) {
                myBehavior.setTopAndBottomOffset(0);
            } else {
                recyclerView.scrollToPosition(0);
                // setTopAndBottomOffset reports whether the offset actually changed; the result is
                // only logged.
                boolean offset = myBehavior.setTopAndBottomOffset(-viewBannerHeight);
                LogE("isOffset:" + offset);
                viewBar.setBackgroundColor(Color.argb(255, 0, 0, 0));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Detaches the layout listener registered in findID. Any exception, such as a missing view, is
     * ignored, so destroy always completes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            viewBanner.getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeObserver);
        } catch (Exception e) {

        }
    }

    /**
     * Starts a fresh load: shows the loading dialog, resets page to 1 and posts through back. back
     * advances page to 2 on success, ready for load-more.
     */
    @Override
    public void onRefresh() {
        showLoadingDialog();
        loadGeneration++;
        page = 1;
        ApiClient.post(mContext, getXianShiQGOkObject(), back);
    }

    /**
     * Builds the feed request shared by refresh and load-more. It reads page and tab_id at call
     * time, so the caller must set page first. uid and tokenTime are sent only with a user; tab_id
     * is "" until a tab has been selected.
     */
    private OkObject getXianShiQGOkObject() {
        String url = Constant.HOST + Constant.Url.Ux_index_new;
        HashMap<String, String> maps = new HashMap<>();
        if (userInfo != null) {
            maps.put("uid", userInfo.getUid());
            maps.put("tokenTime", tokenTime);
        }
        maps.put("p", "" + page);
        maps.put("tab_id", tab_id);

        return new OkObject(maps, url);
    }

    /**
     * List adapter created in initRecycler. Both first-page and load-more results go into it,
     * along with optional ad entries whose only content is a NativeExpressAd.
     */
    private RecyclerArrayAdapter<Ux_indexResponse.DataBean> adapter;
    /**
     * Handles every first-page response. The order is: stop spinners, advance page, parse into
     * indexStyle, then on status "1" rebuild the strip, banner, list, tabs, nav bar and category
     * grid. Status "3" asks the user to log in again; any other status or any exception puts the
     * message into the list's error view.
     */
    ApiClient.CallBack back = new ApiClient.CallBack() {
        @Override
        public void onSuccess(String response) {
            rootSwipeRefreshLayout.setRefreshing(false);
            recyclerView.setRefreshing(false);
            cancelLoadingDialog();
            LogUtil.LogShitou("好物：", response);
            try {
                // Advances before the status check, so even a response that is not "1" moves page
                // forward.
                page++;
                indexStyle = GsonUtils.parseJSON(response, Ux_indexResponse.class);
                if ("1".equals(indexStyle.getStatus())) {
                    List<Ux_indexResponse.RecomCateBean> recom_cate = indexStyle.getRecom_cate();
                    shouyYeHeadImageRv.removeAllViews();
                    // Each recom_cate entry with a non-empty list becomes views in the strip. Type
                    // "1" is a row of images and type "6" is a card with a header and a two-column
                    // grid; all other types are skipped.
                    if (recom_cate != null && recom_cate.size() > 0) {
                        for (int i = 0; i < recom_cate.size(); i++) {
                            final Ux_indexResponse.RecomCateBean recomCateBean = recom_cate.get(i);
                            if (recomCateBean.getList() != null && recomCateBean.getList().size() > 0) {
                                if (recomCateBean.getType().equals("1")) {
                                    // The basis percent is computed with integer division before
                                    // the float conversion. Example: 3 images give 100/3 = 33, so
                                    // each basis is 0.33; a single image gives 1.0.
                                    float angle = 100 / recomCateBean.getList().size();
                                    for (int j = 0; j < recomCateBean.getList().size(); j++) {
                                        final Ux_indexResponse.RecomCateBean.ListBean listBean = recomCateBean.getList().get(j);
                                        ImageView imageView = new ImageView(mContext);
                                        imageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Tap routing by jump: "web" opens WebActivity,
                                                // "webtb" does the same with isTips set, and "mp"
                                                // opens a WeChat mini program with the item id as
                                                // userName and url as path. Any other value does
                                                // nothing.
                                                switch (listBean.getJump()) {
                                                    case "web":
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, WebActivity.class);
                                                        intent.putExtra("title", listBean.getName());
                                                        intent.putExtra("URL", listBean.getUrl());
                                                        startActivity(intent);
                                                        break;
                                                    case "webtb":
                                                        Intent intent0 = new Intent();
                                                        intent0.putExtra("isTips", true);
                                                        intent0.setClass(mContext, WebActivity.class);
                                                        intent0.putExtra("title", listBean.getName());
                                                        intent0.putExtra("URL", listBean.getUrl());
                                                        startActivity(intent0);
                                                        break;
                                                    case "mp":
                                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                                        req.userName = listBean.getId();
                                                        req.path = listBean.getUrl();
                                                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                                        api.sendReq(req);
                                                        break;
                                                }
                                            }
                                        });
                                        // Both branches start each image 100 dp high at the
                                        // computed flex basis, with 5 dp vertical margins and 5 dp
                                        // padding. The single-image case differs only later, in
                                        // how the load callback resizes it.
                                        if (recomCateBean.getList().size() == 1) {
                                            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.convertDpToPixel(getContext(), 100));
                                            layoutParams.setFlexBasisPercent(angle / 100f);
                                            imageView.setLayoutParams(layoutParams);
                                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                            final int padding = ScreenUtils.convertDpToPixel(getContext(), 5);
                                            layoutParams.setMargins(0, padding, 0, padding);
                                            imageView.setPadding(padding, padding, padding, padding);
                                        } else {
                                            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.convertDpToPixel(getContext(), 100));
                                            layoutParams.setFlexBasisPercent(angle / 100f);
                                            imageView.setLayoutParams(layoutParams);
                                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                            final int padding = ScreenUtils.convertDpToPixel(getContext(), 5);
                                            layoutParams.setMargins(0, padding, 0, padding);
                                            imageView.setPadding(padding, padding, padding, padding);
                                        }

                                        // Light fill shown behind each image until it loads.
                                        imageView.setBackgroundColor(Color.parseColor("#F8F8F7"));
                                        shouyYeHeadImageRv.addView(imageView);
                                        // This try covers only creating the view and starting the
                                        // request. The load callbacks run later, outside it.
                                        try {
                                            // GIFs are downloaded once only to learn that the load
                                            // succeeded, then loaded again straight into the view.
                                            // A lone GIF is sized from the server's w and h.
                                            // Example: screen 1080 px, w 750 and h 300 give
                                            // 1080*300/750 = 432 px.
                                            if ("gif".equals(listBean.getFormat())) {
                                                LogE("加载gif：" + listBean.getImg());
                                                Glide.with(mContext).asGif().load(listBean.getImg()).into(new SimpleTarget<GifDrawable>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                                        if (recomCateBean.getList().size() == 1) {
                                                            int w = Integer.parseInt(listBean.getW());
                                                            int h = Integer.parseInt(listBean.getH());
                                                            FlexboxLayout.LayoutParams flexboxLayout = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                                                            flexboxLayout.width = ScreenUtils.getScreenWidth(mContext);
                                                            flexboxLayout.height = ScreenUtils.getScreenWidth(mContext) * h / w;
                                                            imageView.setLayoutParams(flexboxLayout);
                                                            Glide.with(mContext).asGif().load(listBean.getImg()).apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
                                                        } else {
                                                            Glide.with(mContext).asGif().load(listBean.getImg()).apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
                                                        }
                                                    }
                                                });
                                            } else {
                                                if (recomCateBean.getList().size() == 1) {
                                                    LogE("加载asBitmap");
                                                    // A lone still image is sized from the bitmap
                                                    // itself, at full screen width with its own aspect
                                                    // ratio. Example: a 1000x400 bitmap on a 1080 px
                                                    // screen becomes 432 px high.
                                                    Glide.with(mContext).asBitmap().load(listBean.getImg()).into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            int w = resource.getWidth();
                                                            int h = resource.getHeight();
                                                            FlexboxLayout.LayoutParams flexboxLayout = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                                                            flexboxLayout.width = ScreenUtils.getScreenWidth(mContext);
                                                            flexboxLayout.height = ScreenUtils.getScreenWidth(mContext) * h / w;
                                                            imageView.setLayoutParams(flexboxLayout);
                                                            imageView.setImageBitmap(resource);
                                                        }
                                                    });
                                                } else {
                                                    // Several still images split the screen width
                                                    // equally, and each height keeps the bitmap's aspect
                                                    // ratio plus the horizontal padding. Example: 1080
                                                    // px and 3 items give 360 px wide; a 300x300 bitmap
                                                    // with 15 px padding each side gives 360 + 30 = 390
                                                    // px high.
                                                    Glide.with(mContext).asBitmap().load(listBean.getImg()).into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            int w = resource.getWidth();
                                                            int h = resource.getHeight();
                                                            FlexboxLayout.LayoutParams flexboxLayout = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                                                            flexboxLayout.width = ScreenUtils.getScreenWidth(mContext) / recomCateBean.getList().size();
                                                            flexboxLayout.height = (ScreenUtils.getScreenWidth(mContext) / recomCateBean.getList().size()) * h / w + (imageView.getPaddingLeft() + imageView.getPaddingRight());
                                                            imageView.setLayoutParams(flexboxLayout);
                                                            imageView.setImageBitmap(resource);
                                                        }
                                                    });
                                                }
                                            }
                                        } catch (Exception e) {
                                            ToastUtils.showShort("图片加载失败请重试");
                                        }
                                    }
                                } else if (recomCateBean.getType().equals("6")) {
                                    // Type "6" card. The header image opens "web" or "webtb"
                                    // targets only; it has no mini-program case.
                                    View bk = LayoutInflater.from(mContext).inflate(R.layout.fragment_hao_wu_recom_cate_type6, null);
                                    final ImageView headIv = bk.findViewById(R.id.headIv);
                                    headIv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            switch (recomCateBean.getJump()) {
                                                case "web":
                                                    Intent intent = new Intent();
                                                    intent.setClass(mContext, WebActivity.class);
                                                    intent.putExtra("title", recomCateBean.getName());
                                                    intent.putExtra("URL", recomCateBean.getUrl());
                                                    startActivity(intent);
                                                    break;
                                                case "webtb":
                                                    Intent intent0 = new Intent();
                                                    intent0.putExtra("isTips", true);
                                                    intent0.setClass(mContext, WebActivity.class);
                                                    intent0.putExtra("title", recomCateBean.getName());
                                                    intent0.putExtra("URL", recomCateBean.getUrl());
                                                    startActivity(intent0);
                                                    break;
                                            }
                                        }
                                    });
                                    // The card spans the strip width with 5 dp side margins and
                                    // wraps its content height.
                                    final RecyclerView item_recyclerView = bk.findViewById(R.id.item_recyclerView);
                                    FlexboxLayout.LayoutParams flexboxLayout = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    flexboxLayout.leftMargin = ScreenUtils.convertDpToPixel(mContext, 5);
                                    flexboxLayout.rightMargin = ScreenUtils.convertDpToPixel(mContext, 5);
                                    bk.setLayoutParams(flexboxLayout);
                                    shouyYeHeadImageRv.addView(bk);
                                    // The GIF path is chosen by the URL ending in "gif". Either
                                    // way the header is resized to full screen width times the
                                    // server's h/w, then the image is loaded again into headIv.
                                    if (recomCateBean.getImg().endsWith("gif")) {
                                        Glide.with(mContext).asGif().load(recomCateBean.getImg()).into(new SimpleTarget<GifDrawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                                int w = Integer.parseInt(recomCateBean.getW());
                                                int h = Integer.parseInt(recomCateBean.getH());
                                                LinearLayout.LayoutParams layoutParams0 = (LinearLayout.LayoutParams) headIv.getLayoutParams();
                                                layoutParams0.width = ScreenUtils.getScreenWidth(mContext);
                                                layoutParams0.height = ScreenUtils.getScreenWidth(mContext) * h / w;
                                                headIv.setLayoutParams(layoutParams0);
                                                Glide.with(mContext).asGif().load(recomCateBean.getImg()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).into(headIv);
                                            }
                                        });
                                    } else {
                                        Glide.with(mContext).asBitmap().load(recomCateBean.getImg()).into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                int w = Integer.parseInt(recomCateBean.getW());
                                                int h = Integer.parseInt(recomCateBean.getH());
                                                LinearLayout.LayoutParams layoutParams0 = (LinearLayout.LayoutParams) headIv.getLayoutParams();
                                                layoutParams0.width = ScreenUtils.getScreenWidth(mContext);
                                                layoutParams0.height = ScreenUtils.getScreenWidth(mContext) * h / w;
                                                headIv.setLayoutParams(layoutParams0);
                                                Glide.with(mContext).asBitmap().load(recomCateBean.getImg()).apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(headIv);
                                            }
                                        });
                                    }

                                    // The card background image is painted onto the inner grid
                                    // once it has loaded.
                                    Glide.with(mContext).asDrawable().load(recomCateBean.getBgimg()).into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            item_recyclerView.setBackground(resource);
                                        }
                                    });

                                    if (recomCateBean.getList() == null) {
                                        recomCateBean.setList(new ArrayList<>());
                                    }
                                    // Two columns inside the card, matching the half-screen item
                                    // width set in convert below.
                                    item_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                                    LogE("recomCateBean.getList():" + recomCateBean.getList());

                                    Glide.with(mContext).asDrawable().load(recomCateBean.getBgimg()).into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            item_recyclerView.setBackground(resource);
                                        }
                                    });

                                    // Binds one card item. The image is half the screen wide, and
                                    // its height is screen * h / 2 / w. Example: 1080 px with w
                                    // 300 and h 400 gives 540 x 720. Non-numeric sizes are caught
                                    // and leave the image unloaded. Taps use the same web/webtb/mp
                                    // routing as the strip.
                                    BaseQuickAdapter<Ux_indexResponse.RecomCateBean.ListBean, com.chad.library.adapter.base.BaseViewHolder> quickAdapter = new BaseQuickAdapter<Ux_indexResponse.RecomCateBean.ListBean, com.chad.library.adapter.base.BaseViewHolder>(R.layout.fragment_hao_wu_recom_cate_type6_item, recomCateBean.getList()) {
                                        @Override
                                        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final Ux_indexResponse.RecomCateBean.ListBean item) {
                                            final ImageView imageView = (ImageView) helper.getView(R.id.headIv);
                                            Glide.with(mContext).asDrawable().load(item.getImg()).into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    try {
                                                        int h = Integer.parseInt(item.getH());
                                                        int w = Integer.parseInt(item.getW());
                                                        FrameLayout.LayoutParams layoutParams0 = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                                                        layoutParams0.width = ScreenUtils.getScreenWidth(mContext) / 2;
                                                        layoutParams0.height = ScreenUtils.getScreenWidth(mContext) * h / 2 / w;
                                                        imageView.setLayoutParams(layoutParams0);

                                                        Glide.with(mContext).asDrawable().load(item.getImg()).apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            });
                                            helper.getView(R.id.headIv).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    switch (item.getJump()) {
                                                        case "web":
                                                            Intent intent = new Intent();
                                                            intent.setClass(mContext, WebActivity.class);
                                                            intent.putExtra("title", item.getName());
                                                            intent.putExtra("URL", item.getUrl());
                                                            startActivity(intent);
                                                            break;
                                                        case "webtb":
                                                            Intent intent0 = new Intent();
                                                            intent0.putExtra("isTips", true);
                                                            intent0.setClass(mContext, WebActivity.class);
                                                            intent0.putExtra("title", item.getName());
                                                            intent0.putExtra("URL", item.getUrl());
                                                            startActivity(intent0);
                                                            break;
                                                        case "mp":
                                                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                                            req.userName = item.getId();
                                                            req.path = item.getUrl();
                                                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                                            api.sendReq(req);
                                                            break;
                                                    }
                                                }
                                            });
                                        }
                                    };
                                    // 5 dp spacing between the two columns, with no spacing on the
                                    // outer edges.
                                    item_recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, com.luck.picture.lib.tools.ScreenUtils.dip2px(mContext, 5), false));
                                    item_recyclerView.setAdapter(quickAdapter);
                                }
                            }
                        }
                    }

                    // The banner list is rebuilt from scratch on each first-page response, copying
                    // only the fields the banner holder shows.
                    indexGoodsBanner = new ArrayList<>();
                    for (int i = 0; i < indexStyle.getBanner().size(); i++) {
                        final Ux_indexResponse.BannerBean bannerBean = indexStyle.getBanner().get(i);
                        BannerBean bannerBean0 = new BannerBean();
                        bannerBean0.setBgimg(bannerBean.getBgimg());
                        bannerBean0.setCode(bannerBean.getCode());
                        bannerBean0.setImg(bannerBean.getImg());
                        bannerBean0.setItemId(bannerBean.getItemId());
                        bannerBean0.setTitle(bannerBean.getTitle());
                        bannerBean0.setUrl(bannerBean.getUrl());
                        indexGoodsBanner.add(bannerBean0);
                    }
                    if (indexGoodsBanner != null) {
                        // Each page is bound by a new LocalImageHolderView. The indicator
                        // drawables below are the unselected and selected dots.
                        banner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                return new LocalImageHolderView();
                            }
                        }, indexGoodsBanner);
                        banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                    }

                    // Replaces the list contents. The old items are cleared before the new page is
                    // added, so a refresh never mixes tabs.
                    HaoWuFragment.this.adapter.clear();
                    List<Ux_indexResponse.DataBean> strings = new ArrayList<>();
                    for (int i = 0; i < indexStyle.getData().size(); i++) {
                        strings.add(indexStyle.getData().get(i));
                    }
                    LogUtils.e("size111=" + strings);
                    // count is the size of this page, captured before the asynchronous ad request
                    // starts. The ad callback uses it as the insertion index.
                    final int count = strings.size();
                    // An ad is requested only when the stored "njsdk_hide" flag is 0, sized to the
                    // list's current width.
                    if (SPUtils.getInstance().getInt("njsdk_hide") == 0) {
                        AdSdkUtils.getNetData(HaoWuFragment.this.getActivity(), HaoWuFragment.this.recyclerView.getWidth(), new AdSdkUtils.AdSdkUtilsCallBack() {
                            @Override
                            public void success(AdSdk.NativeExpressAd nativeExpressAd) {
                                try {
                                    Ux_indexResponse.DataBean dataBean = new Ux_indexResponse.DataBean();
                                    dataBean.setNativeExpressAd(nativeExpressAd);
                                    // The ad arrives after addAll has normally already run. If the
                                    // list holds count items or fewer it is appended; otherwise it
                                    // goes in at index count, just after this page. Example: a
                                    // page of 10 with 14 items already shown (load-more ran) puts
                                    // the ad at index 10.
                                    if (HaoWuFragment.this.adapter.getAllData().size() <= count) {
                                        HaoWuFragment.this.adapter.add(dataBean);
                                        LogUtils.e("NativeExpressAd: 插入位置1：" + HaoWuFragment.this.adapter.getAllData().size());
                                    } else {
                                        HaoWuFragment.this.adapter.insert(dataBean, count);
                                        LogUtils.e("NativeExpressAd: 插入位置2：" + count);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClick(String group, String id) {
                                // Ad clicks are reported through manualAddLog with the ad's group
                                // and id.
                                manualAddLog(group, id);
                            }
                        });
                    }


                    // Adds this page after the ad request has started, so the ad callback normally
                    // finds these items already in place.
                    HaoWuFragment.this.adapter.addAll(strings);
                    LogUtils.e("size= " + HaoWuFragment.this.adapter.getCount());

                    // Rebuilds the tab row from the response. A tab with act "1" gets the
                    // highlight colours and badge background; the others get grey text and no
                    // background. Tabs are added without selecting them, so adding them does not
                    // trigger a refresh.
                    tablayout.removeAllTabs();
                    for (int i = 0; i < indexStyle.getTab().size(); i++) {
                        Ux_indexResponse.TabBean tabBean = indexStyle.getTab().get(i);
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_haowu, null);
                        TextView titleTv = view.findViewById(R.id.titleTv);
                        titleTv.setText(tabBean.getName());
                        TextView secondTv = view.findViewById(R.id.secondTv);
                        secondTv.setText(tabBean.getDes());
                        if ("1".equals(tabBean.getAct())) {
                            titleTv.setTextColor(getResources().getColor(R.color.basic_color));
                            secondTv.setBackgroundResource(R.drawable.shape_basic_color_60dp);
                            secondTv.setTextColor(Color.WHITE);
                        } else {
                            titleTv.setTextColor(Color.parseColor("#333333"));
                            secondTv.setTextColor(Color.parseColor("#BBBBBB"));
                            secondTv.setBackgroundResource(0);
                        }
                        tablayout.addTab(tablayout.newTab().setCustomView(view), false);
                    }

                    // Category tab labels are rebuilt only when nav_bar exists. The first tab is
                    // styled as selected by hand, because the tabs are added without selection.
                    if (indexStyle.getNav_bar() != null) {
                        //分类标签
                        navBarTablayout.removeAllTabs();
                        for (int i = 0; i < indexStyle.getNav_bar().size(); i++) {
                            Ux_indexResponse.NavBarBean navBarBean = indexStyle.getNav_bar().get(i);
                            View view = LayoutInflater.from(mContext).inflate(R.layout.item_nav_bar_tablayout_haowu, null);
                            TextView titleTv = view.findViewById(R.id.titleTv);
                            titleTv.setText(navBarBean.getName());
                            if (i == 0) {
                                titleTv.setBackgroundResource(R.drawable.shape_nav_bar_tablayout);
                                titleTv.setTextColor(Color.parseColor("#fff92d31"));
                            } else {
                                titleTv.setBackground(null);
                                titleTv.setTextColor(Color.parseColor("#222222"));
                            }
                            navBarTablayout.addTab(navBarTablayout.newTab().setCustomView(view), false);
                        }
                        // Selecting a tab restyles it and turns the grid to the same page. The
                        // position check stops the pager's own page callback from selecting the
                        // tab again.
                        navBarTablayout.clearOnTabSelectedListeners();
                        navBarTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                TextView titleTv = tab.getCustomView().findViewById(R.id.titleTv);
                                titleTv.setBackgroundResource(R.drawable.shape_nav_bar_tablayout);
                                titleTv.setTextColor(Color.parseColor("#fff92d31"));
                                if (tab.getPosition() != gridView.getCurrentItem()) {
                                    gridView.setcurrentitem(tab.getPosition());
                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                TextView titleTv = tab.getCustomView().findViewById(R.id.titleTv);
                                titleTv.setTextColor(Color.parseColor("#222222"));
                                titleTv.setBackground(null);
                            }

                            // Reselecting a tab gives it the unselected style.
                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                                TextView titleTv = tab.getCustomView().findViewById(R.id.titleTv);
                                titleTv.setTextColor(Color.parseColor("#222222"));
                                titleTv.setBackground(null);
                            }
                        });
                    }


                    //分类图片
                    gridView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            LogUtils.e("onPageScrolled:  " + position + "  " + positionOffset + "  " + positionOffsetPixels);
                        }

                        // Paging the grid selects the matching category tab. Skipping the
                        // already-selected position prevents a loop with the tab listener; a
                        // missing tab throws and is ignored.
                        @Override
                        public void onPageSelected(int position) {
                            try {
                                LogUtils.e("onPageSelected:  " + position);
                                if (position != navBarTablayout.getSelectedTabPosition())
                                    navBarTablayout.getTabAt(position).select();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            LogUtils.e("onPageScrollStateChanged:  " + state);
                        }
                    });
                    // With a scroll duration of 0, page changes made from the tab row happen
                    // instantly.
                    gridView.setScrollDuration(0);
                    // Each nav_bar entry becomes one grid page holding that entry's data list.
                    final List<Ux_indexResponse.NavBarBean> indexCate = indexStyle.getNav_bar();
                    if (indexCate != null) {
                        List<List<Ux_indexResponse.NavBarBean.DataBean>> list = new ArrayList<>();
                        for (int i = 0; i < indexCate.size(); i++) {
                            list.add(indexCate.get(i).getData());
                        }
                        gridView.setPages(new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                return new Holder<List<Ux_indexResponse.NavBarBean.DataBean>>() {
                                    GridView4ScrollView gridView4ScrollView;

                                    @Override
                                    public View createView(Context context) {
                                        // A new grid view with 10 px padding is created for each
                                        // holder; UpdateUI fills it in when a page is bound.
                                        gridView4ScrollView = new GridView4ScrollView(context);
                                        gridView4ScrollView.setPadding(10, 10, 10, 10);
                                        return gridView4ScrollView;
                                    }

                                    @Override
                                    public void UpdateUI(Context context, int position, final List<Ux_indexResponse.NavBarBean.DataBean> indexCateBeans) {
                                        // Five columns per page. A new adapter is built on every
                                        // bind, so each page always shows its own list.
                                        gridView4ScrollView.setNumColumns(5);
                                        CommonAdapter<Ux_indexResponse.NavBarBean.DataBean> listCommonAdapter = new CommonAdapter<Ux_indexResponse.NavBarBean.DataBean>(HaoWuFragment.this.getContext(), R.layout.item_grid_shouye, indexCateBeans) {
                                            @Override
                                            protected void convert(ViewHolder holder, Ux_indexResponse.NavBarBean.DataBean indexCateBean, int position) {
                                                ImageView imageImg = holder.getView(R.id.imageImg);
                                                ImageView hotIv = holder.getView(R.id.hotIv);
                                                // The hot badge is visible only when the item's
                                                // attach value is non-empty. The shared hot_img is
                                                // still loaded into it for every item, with errors
                                                // ignored.
                                                holder.setVisible(R.id.hotIv, !StringUtils.isEmpty(indexCateBean.getAttach()));
                                                try {
                                                    if (indexStyle.getHot_img().endsWith("gif")) {
                                                        Glide.with(mContext).asGif().apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).centerCrop()).load(indexStyle.getHot_img()).into(hotIv);
                                                    } else {
                                                        new GlideUtils.GlideUtilsBuilder().with(mContext).centerCrop().placeholder(R.mipmap.ic_empty).load(indexStyle.getHot_img()).into(hotIv);
                                                    }
                                                } catch (Exception ignored) {
                                                }

                                                try {
                                                    // GIF URLs, detected by their ending, load as
                                                    // animated; everything else goes through GlideUtils
                                                    // with centre crop and a placeholder.
                                                    if (indexCateBean.getImg().endsWith("gif")) {
                                                        Glide.with(mContext).asGif().apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).centerCrop()).load(indexCateBean.getImg()).into(imageImg);
                                                    } else {
                                                        new GlideUtils.GlideUtilsBuilder().with(mContext).load(indexCateBean.getImg()).centerCrop().placeholder(R.mipmap.ic_empty).into(imageImg);
                                                    }
                                                } catch (Exception ignored) {
                                                }
                                                holder.setText(R.id.textTitle, StringUtil.printNoNullStr(indexCateBean.getName()));
                                            }
                                        };
                                        gridView4ScrollView.setAdapter(listCommonAdapter);
                                        gridView4ScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // Item taps are routed by jump: show, mp, web,
                                                // webtb, ulist, Bloomad_jl, vip or show1, and
                                                // ux_allcate. Unknown values do nothing.
                                                Ux_indexResponse.NavBarBean.DataBean item = listCommonAdapter.getItem(position);
                                                String jump = item.getJump();
                                                LogUtils.e("jump:" + jump);
                                                switch (jump) {
                                                    case "show":
                                                        JingLingChuXingActivity.startJingLingChuXingActivity(mContext);
                                                        break;
                                                    case "mp":
                                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                                        req.userName = item.getId();
                                                        req.path = item.getUrl();
                                                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                                        api.sendReq(req);
                                                        break;
                                                    case "web":
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, WebActivity.class);
                                                        intent.putExtra("title", item.getName());
                                                        intent.putExtra("URL", item.getUrl());
                                                        startActivity(intent);
                                                        break;
                                                    case "webtb":
                                                        Intent intent0 = new Intent();
                                                        intent0.putExtra("isTips", true);
                                                        intent0.setClass(mContext, WebActivity.class);
                                                        intent0.putExtra("title", item.getName());
                                                        intent0.putExtra("URL", item.getUrl());
                                                        startActivity(intent0);
                                                        break;
                                                    // Opens a list screen with the item id as a string
                                                    // and the item name.
                                                    case "ulist":
                                                        HaoWuIndexActivity.startHaoWuIndexActivity(mContext, item.getId() + "", item.getName());
                                                        break;
                                                    // Reward-ad flow. The app first asks the
                                                    // Bloomplayerfore endpoint with group "rv1", shows
                                                    // tips when is_show is "1", and plays the reward
                                                    // video only when both status and is_player are "1".
                                                    // Any other status shows the info message, and
                                                    // request errors are ignored.
                                                    case "Bloomad_jl":
                                                        try {
                                                            String url = Constant.HOST + Constant.Url.Bloomplayerfore;
                                                            HashMap<String, String> maps = new HashMap<>();
                                                            try {
                                                                // The stored user bean is read twice. If none is
                                                                // stored, the cast yields null and getUid throws;
                                                                // the catch then leaves uid out of the request.
                                                                maps.put("uid", (TextUtils.isEmpty("" + MySPUtils.getBean(getActivity(), "userInfo")) ? null : (UserInfo) MySPUtils.getBean(getActivity(), "userInfo")).getUid());
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            try {
                                                                // The device id comes from the "location" cache; a
                                                                // failure leaves it out.
                                                                maps.put("did", ACache.get(getActivity(), "location").getAsString("did"));
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            maps.put("group", "rv1");

                                                            ApiClient.post2(getActivity(), new OkObject(maps, url), new ApiClient.CallBack2() {
                                                                @Override
                                                                public void onSuccess(String response) {
                                                                    LogUtils.e("manualaddlog:" + response);
                                                                    BloomplayerforeResponse bloomplayerforeResponse = GsonUtils.parseJSON(response, BloomplayerforeResponse.class);
                                                                    if ("1".equals(bloomplayerforeResponse.getIs_show())) {
                                                                        ToastUtils.showShort(bloomplayerforeResponse.getTips());
                                                                    }

                                                                    if ("1".equals(bloomplayerforeResponse.getStatus())) {
                                                                        if ("1".equals(bloomplayerforeResponse.getIs_player())) {
                                                                            //播放激励广告
                                                                            showLoadingDialog();
                                                                            AdSdk.getInstance().loadRewardVideoAd(getActivity(), "rv1", true, new AdSdk.RewardVideoAdListener() {
                                                                                @Override
                                                                                public void onAdLoad(String group) {
                                                                                    LogUtils.e("RewardVideoAd onAdLoad");
                                                                                }

                                                                                @Override
                                                                                public void onVideoCached(String group) {
                                                                                    LogUtils.e("RewardVideoAd onVideoCached");
                                                                                }

                                                                                // The loading dialog opened before the request
                                                                                // closes once the ad shows or fails.
                                                                                @Override
                                                                                public void onAdShow(String group) {
                                                                                    cancelLoadingDialog();
                                                                                    LogUtils.e("RewardVideoAd onAdShow");
                                                                                }

                                                                                @Override
                                                                                public void onReward(String group) {
                                                                                    LogUtils.e("RewardVideoAd onReward");
                                                                                }

                                                                                @Override
                                                                                public void onAdClick(String group) {
                                                                                    LogUtils.e("RewardVideoAd onAdClick");
                                                                                }

                                                                                // Completion, not the reward callback, triggers the
                                                                                // log call. It is sent with group "rv1" and the
                                                                                // callback's group as the id.
                                                                                @Override
                                                                                public void onVideoComplete(String group) {
                                                                                    LogUtils.e("RewardVideoAd onVideoComplete");
                                                                                    manualAddLog("rv1", group);
                                                                                }

                                                                                @Override
                                                                                public void onAdClose(String group) {
                                                                                    LogUtils.e("RewardVideoAd onAdClose");
                                                                                }

                                                                                @Override
                                                                                public void onError(String group, int errorCode, String errorMsg) {
                                                                                    cancelLoadingDialog();
                                                                                    LogUtils.e("RewardVideoAd onError: code=" + errorCode + ", message=" + errorMsg);
                                                                                    ToastUtils.showShort("视频加载超时请重试！");
                                                                                }
                                                                            });
                                                                        }
                                                                    } else {
                                                                        ToastUtils.showShort("" + bloomplayerforeResponse.getInfo());
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(String response) {
                                                                }
                                                            });
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        break;
                                                    // Both "vip" and "show1" open the same screen.
                                                    case "vip":
                                                    case "show1":
                                                        QuanyiActivity.Companion.startQuanyiActivity(mContext);
                                                        break;
                                                    case "ux_allcate":
                                                        AllcateActivity.Companion.startAllcateActivity(mContext);
                                                        break;
                                                }
                                            }
                                        });
                                    }
                                };
                            }
                        }, list);
                        gridView.setPageIndicator(new int[]{R.drawable.szzb_banner_choose_un_item,
                                R.drawable.szzb_banner_choose_item});
                    }
                } else if ("3".equals(indexStyle.getStatus())) {
                    // Status "3" asks the user to log in again, using the server's message.
                    MyDialog.showReLoginDialog(mContext, indexStyle.getInfo());
                } else {
                    showError(indexStyle.getInfo());
                }
            } catch (Exception e) {
                // Any parse or binding exception in the success path, including a missing field,
                // ends up in the list's error view.
                showError("数据出错");
            }
        }

        // Network failure: stops both spinners, closes the loading dialog and shows the error
        // view.
        @Override
        public void onError(Response error) {
            rootSwipeRefreshLayout.setRefreshing(false);
            recyclerView.setRefreshing(false);
            cancelLoadingDialog();
            showError("网络出错");
        }

        // Shows the message in a freshly inflated error view. Its reload button shows progress and
        // calls initData, which clears the strip and loads page 1 again. Inflation failures are
        // ignored.
        public void showError(String error) {
            try {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_loaderror, null);
                TextView textMsg = inflate.findViewById(R.id.textMsg);
                textMsg.setText(error);
                inflate.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerView.showProgress();
                        initData();
                    }
                });
                recyclerView.setErrorView(inflate);
                recyclerView.showError();
            } catch (Exception e) {
            }
        }
    };

    /**
     * Sets up the feed list: a two-column grid, dp_5 spacing in the background colour, the item
     * holder, item taps, and load-more, no-more and error footers. It also adds the scroll
     * listener for the top button and routes refresh to onRefresh.
     */
    private void initRecycler() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        int textPadding = (int) getResources().getDimension(R.dimen.dp_5);
        //控制item内容与整体的间隔
        DividerDecoration decoration = new DividerDecoration(
                ContextCompat.getColor(mContext, R.color.background),
                textPadding, textPadding, textPadding);
        // No divider is drawn after the last item.
        decoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // Clears any earlier scroll listeners first, so only the top-button listener added below
        // stays active.
        recyclerView.removeAllOnScrollListeners();
        adapter = new RecyclerArrayAdapter<Ux_indexResponse.DataBean>(mContext) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new HaoWuHolder(getActivity(), parent, R.layout.item_fragment_haowu);
            }
        };
        // Shows the list's progress view until the first data is set.
        recyclerView.setAdapterWithProgress(adapter);

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens a detail screen chosen by the item's type: "5", "6" and "7" open the
                // fitting room details, "9" opens CPSXQXActivity with the id as a string, "1"
                // opens ChanPinXQActivity, and "2" opens ChanPinXQXActivity with an empty group_id
                // and num_iid. Other types do nothing.
                Ux_indexResponse.DataBean item = adapter.getAllData().get(position);
                Intent intent = new Intent();
                switch (item.getType()) {
                    case "5":
                    case "6":
                    case "7":
                        FittingRoomDetailsActivity.startFittingRoomDetailsActivity(getActivity(), item.getId(), "");
                        break;
                    case "9":
                        intent.putExtra("id", "" + item.getId());
                        intent.setClass(getActivity(), CPSXQXActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case "1":
                        intent.putExtra("id", item.getId());
                        intent.setClass(mContext, ChanPinXQActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case "2":
                        intent.putExtra("id", item.getId());
                        intent.putExtra("group_id", "");
                        intent.putExtra("num_iid", item.getNum_iid());
                        intent.setClass(mContext, ChanPinXQXActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        // When the footer scrolls into view, the next page is requested with the current page and
        // tab_id. A "1" response appends items, "3" asks for a new login, and anything else pauses
        // load-more.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                XianShiQGMore();
            }

            @Override
            public void onMoreClick() {

            }

            private void XianShiQGMore() {
                final int generation = loadGeneration;
                ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String response) {
                        if (generation != loadGeneration) return;
                        rootSwipeRefreshLayout.setRefreshing(false);
                        recyclerView.setRefreshing(false);
                        LogUtil.LogShitou("好物：", "" + response);
                        try {
                            Ux_indexResponse indexCheckResponse = GsonUtils.parseJSON(response, Ux_indexResponse.class);
                            String status = indexCheckResponse.getStatus();
                            if ("1".equals(status)) {
                                // The page advances only once a next page with status "1" arrives.
                                page++;
                                List<Ux_indexResponse.DataBean> list = new ArrayList<>();
                                for (int i = 0; i < indexCheckResponse.getData().size(); i++) {
                                    list.add(indexCheckResponse.getData().get(i));
                                }
                                LogUtils.e("size333= " + list.size());

                                // The ad is requested only for pages of more than two items. It
                                // goes in two places before the end. Example: 20 existing plus 10
                                // new items gives 30, so the ad lands at index 28.
                                if (SPUtils.getInstance().getInt("njsdk_hide") == 0 && list.size() > 2) {
                                    AdSdkUtils.getNetData(HaoWuFragment.this.getActivity(), HaoWuFragment.this.recyclerView.getWidth(), new AdSdkUtils.AdSdkUtilsCallBack() {
                                        @Override
                                        public void success(AdSdk.NativeExpressAd nativeExpressAd) {
                                            try {
                                                Ux_indexResponse.DataBean dataBean = new Ux_indexResponse.DataBean();
                                                dataBean.setNativeExpressAd(nativeExpressAd);
                                                adapter.insert(dataBean, adapter.getCount() - 2);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClick(String group, String id) {
                                            manualAddLog(group, id);
                                        }
                                    });
                                }

                                HaoWuFragment.this.adapter.addAll(list);
                                LogUtils.e("size555= " + HaoWuFragment.this.adapter.getCount());
                            } else if ("3".equals(status)) {
                                MyDialog.showReLoginDialog(mContext, indexCheckResponse.getInfo());
                            } else {
                                HaoWuFragment.this.adapter.pauseMore();
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or adding pauses load-more, just as a
                            // status other than "1" or "3" does.
                            HaoWuFragment.this.adapter.pauseMore();
                        }
                    }

                    // Network failure stops both spinners and pauses load-more; the error footer
                    // can then resume it.
                    @Override
                    public void onError(Response error) {
                        if (generation != loadGeneration) return;
                        rootSwipeRefreshLayout.setRefreshing(false);
                        recyclerView.setRefreshing(false);
                        HaoWuFragment.this.adapter.pauseMore();
                    }
                });
            }
        });
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                //没有更多
            }

            @Override
            public void onNoMoreClick() {
            }
        });
        // Showing or tapping the error footer resumes load-more, which retries the same page.
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                HaoWuFragment.this.adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                HaoWuFragment.this.adapter.resumeMore();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Anything under 100 px hides the top button, and larger distances show it. A -1
                // result shows it as well.
                int firstVisiblePosition = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                if (firstVisiblePosition < 100 && firstVisiblePosition != -1) {
                    top.setVisibility(View.GONE);
                } else {
                    top.setVisibility(View.VISIBLE);
                }
            }
        });
        // The list's own pull-to-refresh calls this fragment's onRefresh, the same path as the
        // outer swipe layout.
        recyclerView.setRefreshListener(this);
    }

    private TabLayout navBarTablayout;

    /**
     * Click routing for the header views: city picker, cart, search, a notice page, customer
     * service and the VIP screen. The notice and service pages open only when their URL is stored
     * under "message" or "kfUrl"; otherwise the tap returns with nothing opened.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.textCity:
                intent.setClass(mContext, ChengShiXZActivity.class);
                startActivity(intent);
                break;
            case R.id.imageKeFu:
                intent.setClass(mContext, GouWuCActivity.class);
                startActivity(intent);
                break;
            case R.id.textSouSuo:
                HaoWuSearchActivity.startHaoWuSearchActivity(mContext);
                break;
            case R.id.imgeEWM:
                String message = SPUtils.getInstance().getString("message");
                if (TextUtils.isEmpty(message))
                    return;
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "公告");
                intent.putExtra("URL", message);
                startActivity(intent);
                break;
            case R.id.kefuIv:
                String kfUrl = SPUtils.getInstance().getString("kfUrl");
                if (TextUtils.isEmpty(kfUrl))
                    return;
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "客服");
                intent.putExtra("URL", kfUrl);
                startActivity(intent);
                break;
            case R.id.top_center_vip:
                JingLingKTActivity.startJingLingKTActivity(mContext);
                break;
        }
    }

    /**
     * Refreshes the cart badge every time the fragment resumes, so changes made on other screens
     * show up when returning.
     */
    @Override
    public void onResume() {
        super.onResume();
        upcartnumberIv();
    }

    /**
     * 获取购物车数量
     */
    private void upcartnumberIv() {
        // Requests the cart count, sending uid and tokenTime only when isLogin is true. A
        // non-numeric count is read as 0 and hides the badge. A status other than "1", or any
        // error, leaves the badge as it was.
        String url = Constant.HOST + Constant.Url.Cartcartnum;
        HashMap<String, String> maps = new HashMap<>();
        if (isLogin) {
            maps.put("uid", userInfo.getUid());
            maps.put("tokenTime", tokenTime);
        }
        ApiClient.post(mContext, new OkObject(maps, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.e("数量：" + response);
                try {
                    FittingcartnumResponse fittingcartnumResponse = (FittingcartnumResponse) GsonUtils.parseJSONArray(response, FittingcartnumResponse.class);
                    if ("1".equals(fittingcartnumResponse.getStatus())) {
                        int cart_num = 0;
                        try {
                            cart_num = Integer.parseInt(fittingcartnumResponse.getCart_num());
                        } catch (Exception e) {
                        }
                        if (cart_num > 0) {
                            cartnumberIv.setVisibility(View.VISIBLE);
                            cartnumberIv.setText(cart_num + "");
                        } else {
                            cartnumberIv.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Response error) {

            }
        });
    }

    /**
     * 好物精选
     */
    private OkObject getGoodsOkObject(Activity activity, UserInfo indexCheckResponse) {
        // Builds the goods-popup request. The token comes from the "tokentime" preference, not the
        // tokenTime field, and uid and token are added only for a non-null user.
        String url = Constant.HOST + Constant.Url.RECOM_GOODS;
        String filePath = "app";
        ACache.get(activity, filePath);
        String token = SPUtils.getInstance().getString("tokentime");
        HashMap<String, String> maps = new HashMap<>();
        if (indexCheckResponse != null) {
            maps.put("uid", indexCheckResponse.getUid());
            maps.put("tokenTime", token);
        }
        return new OkObject(maps, url);
    }

    /**
     * Does nothing without a user. For status 1 the dialog type is chosen by img_type: 1 image, 2
     * second layout, 4 large, anything else the default dialog. It is shown only when the id
     * differs from the stored "id". The id is stored afterwards, so each id pops up once.
     */
    private void goodsDialog(final Activity mContext) {
        if (userInfo == null) return;
        ApiClient.post(mContext, getGoodsOkObject(mContext, userInfo), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtil.LogShitou("弹窗--onSuccess", "" + response);
                try {
                    final RecomGoods recomGoods = GsonUtils.parseJSON(response, RecomGoods.class);
                    if (recomGoods.getStatus() == 1) {
                        String id = recomGoods.getId();
                        String string = SPUtils.getInstance().getString("id", "");
                        if (!string.equals(id)) {
                            if (recomGoods.getImg_type() == 1) {
                                showGoodsImgDialog(recomGoods, mContext);
                            } else if (recomGoods.getImg_type() == 2) {
                                showGoodsDialog2(recomGoods, mContext);
                            } else if (recomGoods.getImg_type() == 4) {
                                showGoodsDialogBig(recomGoods, mContext);
                            } else {
                                showGoodsDialog(recomGoods, mContext);
                            }
                        }
                        SPUtils.getInstance().put("id", id);
                    } else if (recomGoods.getStatus() == 3) {
                        MyDialog.showReLoginDialog(mContext, recomGoods.getInfo());
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response error) {
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Default goods dialog with title, image, description and an action button. The button closes
     * the dialog, then opens ChanPinXQActivity for "app_goods_info" or ChanPinXQXActivity for
     * "app_items_info"; other jump values only close it.
     */
    private void showGoodsDialog(final RecomGoods recomGoods, final Activity mContext) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods, null);
        if (alertDialog1 == null)
            alertDialog1 = new AlertDialog.Builder(mContext, R.style.dialog).setView(inflate).create();
        alertDialog1.show();
        TextView textTitle = inflate.findViewById(R.id.textTitle);
        ImageView imageGoods = inflate.findViewById(R.id.imageGoods);
        TextView textLTitle = inflate.findViewById(R.id.textLTitle);
        TextView textDes = inflate.findViewById(R.id.textDes);
        Button btnMake = inflate.findViewById(R.id.btnMake);
        inflate.findViewById(R.id.imageDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
            }
        });

        textTitle.setText(recomGoods.getTop_title());
        textLTitle.setText(recomGoods.getTitle());
        textDes.setText(recomGoods.getDes());
        btnMake.setText(recomGoods.getBtnTxt());

        new GlideUtils.GlideUtilsBuilder().with(mContext).load(recomGoods.getImg()).centerCrop().placeholder(R.mipmap.ic_empty).into(imageGoods);
        btnMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
                if ("app_goods_info".equals(recomGoods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", recomGoods.getId());
                    intent.setClass(mContext, ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else if ("app_items_info".equals(recomGoods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", recomGoods.getId());
                    intent.setClass(mContext, ChanPinXQXActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                }
            }
        });
        // The dialog is centred and sized to 80% of screen width. Example: 1080 px gives 864 px.
        Window dialogWindow = alertDialog1.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Image-only goods dialog. Besides the two detail jumps it also handles "webtb", opening
     * WebActivity with isTips. The dialog always closes after a tap on the image.
     */
    private void showGoodsDialog2(final RecomGoods recomGoods, final Activity mContext) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods2, null);
        if (alertDialog1 == null)
            alertDialog1 = new AlertDialog.Builder(mContext, R.style.dialog).setView(inflate).create();
        alertDialog1.show();

        ImageView image_goods = inflate.findViewById(R.id.imageGoods);
        new GlideUtils.GlideUtilsBuilder().with(mContext).load(recomGoods.getImg()).centerCrop().placeholder(R.mipmap.ic_empty).into(image_goods);
        image_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("app_goods_info".equals(recomGoods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", recomGoods.getId());
                    intent.setClass(mContext, ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else if ("app_items_info".equals(recomGoods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", recomGoods.getId());
                    intent.setClass(mContext, ChanPinXQXActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else if ("webtb".equals(recomGoods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("isTips", true);
                    intent.setClass(mContext, WebActivity.class);
                    intent.putExtra("title", recomGoods.getTitle());
                    intent.putExtra("URL", recomGoods.getUrl());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                alertDialog1.dismiss();
            }
        });
        inflate.findViewById(R.id.closeBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
            }
        });
        Window dialogWindow = alertDialog1.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Large goods dialog. No width is set here; instead the image is sized to screen width times
     * the bitmap's aspect ratio. Example: an 800x1200 bitmap on a 1080 px screen becomes 1620 px
     * high.
     */
    private void showGoodsDialogBig(final RecomGoods recomGoods, final Activity mContext) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods_big, null);
        if (alertDialog1 == null)
            alertDialog1 = new AlertDialog.Builder(mContext, R.style.dialog).setView(inflate).create();
        alertDialog1.show();

        final ImageView image_goods = inflate.findViewById(R.id.imageGoods);
        Glide.with(mContext).asBitmap().load(recomGoods.getImg()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int height = resource.getHeight();
                int width = resource.getWidth();

                LinearLayout.LayoutParams layoutParams0 = (LinearLayout.LayoutParams) image_goods.getLayoutParams();
                layoutParams0.width = ScreenUtils.getScreenWidth(mContext);
                layoutParams0.height = ScreenUtils.getScreenWidth(mContext) * height / width;
                image_goods.setLayoutParams(layoutParams0);

                Glide.with(mContext).load(resource).apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(image_goods);
            }
        });
        image_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("app_goods_info".equals(recomGoods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", recomGoods.getId());
                    intent.setClass(mContext, ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else if ("app_items_info".equals(recomGoods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", recomGoods.getId());
                    intent.setClass(mContext, ChanPinXQXActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else if ("webtb".equals(recomGoods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("isTips", true);
                    intent.setClass(mContext, WebActivity.class);
                    intent.putExtra("title", recomGoods.getTitle());
                    intent.putExtra("URL", recomGoods.getUrl());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                alertDialog1.dismiss();
            }
        });
        inflate.findViewById(R.id.closeBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
            }
        });
    }

    /**
     * Image goods dialog with a delete button. Tapping the image closes it and opens one of the
     * two detail screens.
     */
    private void showGoodsImgDialog(final RecomGoods recomGoods, final Activity mContext) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods_img, null);
        if (alertDialog1 == null)
            alertDialog1 = new AlertDialog.Builder(mContext, R.style.dialog).setView(inflate).create();
        alertDialog1.show();
        ImageView imageGoods = inflate.findViewById(R.id.imageGoods);

        inflate.findViewById(R.id.imageDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
            }
        });

        new GlideUtils.GlideUtilsBuilder().with(mContext).load(recomGoods.getImg()).centerCrop().placeholder(R.mipmap.ic_empty).into(imageGoods);
        imageGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
                if ("app_goods_info".equals(recomGoods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", recomGoods.getId());
                    intent.setClass(mContext, ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else if ("app_items_info".equals(recomGoods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", recomGoods.getId());
                    intent.setClass(mContext, ChanPinXQXActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                }
            }
        });
        Window dialogWindow = alertDialog1.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * EasyPermissions calls this again after request code 13 is granted. It starts the scanner
     * straight away if the camera permission is already held; otherwise it requests it with the
     * rationale text.
     */
    @AfterPermissionGranted(13)
    private void methodRequiresTwoPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            ewm();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启定位权限", 13, perms);
        }
    }

    /**
     * Requires the host activity to be MainActivity because of the cast. It sets that activity's
     * isChoosePic flag, then starts the scanner for result code 2032.
     */
    private void ewm() {
        ((MainActivity) mContext).isChoosePic = true;
        Intent intent = new Intent();
        intent.setClass(mContext, CaptureActivity.class);
        startActivityForResult(intent, 2032);
    }

    /**
     * Reports an ad event with uid, tokenTime, did, id and group. Each optional value is added on
     * a best-effort basis and left out if reading it throws. A successful post broadcasts
     * EventBusZhiFuEndRefreshEvent; errors are ignored.
     */
    private void manualAddLog(String group, String id) {
        String url = Constant.HOST + Constant.Url.Bloomadaddlog;

        HashMap<String, String> maps = new HashMap<>();
        try {
            maps.put("uid", (TextUtils.isEmpty("" + MySPUtils.getBean(getActivity(), "userInfo")) ? null : (UserInfo) MySPUtils.getBean(getActivity(), "userInfo")).getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            maps.put("tokenTime", SPUtils.getInstance().getString("tokentime"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            maps.put("did", ACache.get(getActivity(), "location").getAsString("did"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        maps.put("id", id);
        maps.put("group", group);
        try {
            ApiClient.post2(getActivity(), new OkObject(maps, url), new ApiClient.CallBack2() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.e("manualaddlog:" + response);
                    EventBus.getDefault().post(new EventBusZhiFuEndRefreshEvent());
                }

                @Override
                public void onError(String response) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void receiveRefreshSZZBFragmentEvent(RefreshSZZBFragmentEvent event) {
    }

    /**
     * The last parsed first-page response. selectTabLayout reads its tab list, and the category
     * grid reads its hot_img.
     */
    private Ux_indexResponse indexStyle;
    private List<BannerBean> indexGoodsBanner;
    /**
     * Number of the next page to request. onRefresh resets it to 1; the first page's response and
     * each next page with status "1" for the current load increment it.
     */
    private int page = 1;
    private int loadGeneration = 0;
    String cate_id = "";
    String tab = "";
    /**
     * Tab value sent with every feed request. selectTabLayout sets it from the tapped tab; it
     * starts as "".
     */
    String tab_id = "";
    private Tencent mTencent;
    /**
     * Grid adapter for CateBean items. It loads each item's image with centre crop and a
     * placeholder and sets its name; getCount adds nothing to the base count.
     */
    private class MyAdapter extends CommonAdapter<Ux_indexResponse.CateBean> {
        public MyAdapter(Context context, int layoutId, List<Ux_indexResponse.CateBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public int getCount() {
            return super.getCount();
        }

        @Override
        protected void convert(ViewHolder holder, Ux_indexResponse.CateBean indexCateBean, int position) {
            ImageView imageImg = holder.getView(R.id.imageImg);
            new GlideUtils.GlideUtilsBuilder().with(mContext).load(indexCateBean.getImg()).centerCrop().placeholder(R.mipmap.ic_empty).into(imageImg);
            holder.setText(R.id.textTitle, indexCateBean.getName());
        }
    }

    int curChooseTabIndex = 0;
}
