/*
 * Drives a home-page tab that lists food and leisure items from the Ux_food endpoint. Its screen
 * is a collapsing app bar (banner, an ad image and filter tabs) over a paged recycler list.
 * onRefresh resets to page 1, fetches the first page and rebuilds the banner, the ad image, the
 * list, fillterBeans and the tabs. The load-more footer then pulls later pages with the same
 * request builder. Tapping a tab opens a popup grid that edits the act flags in fillterBeans. Its
 * submit collects the chosen values into sendServerfillterIds and refreshes again, so every
 * request carries the current filter. Cart count, sharing, service links and recommended-goods
 * dialogs are separate request-and-show paths.
 */
package com.zallevex.leo.home.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.lordara.adsdk.AdSdk;
import com.zallevex.R;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.activity.ChanPinXQXActivity;
import com.zallevex.activity.ChengShiXZActivity;
import com.zallevex.activity.GouWuCActivity;
import com.zallevex.activity.HaoWuSearchActivity;
import com.zallevex.activity.MainActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.bean.ShowCateBean;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.event.EventBusZhiFuEndRefreshEvent;
import com.zallevex.event.QuanYiEvent;
import com.zallevex.event.RefreshSZZBFragmentEvent;
import com.zallevex.model.BannerBean;
import com.zallevex.model.FittingcartnumResponse;
import com.zallevex.model.HomeFoodBeerJson;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.RecomGoods;
import com.zallevex.model.UserInfo;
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
import com.zallevex.util.UpgradeUtils;
import com.zallevex.viewholder.FoodBeerHolder;
import com.zallevex.viewholder.LocalImageHolderView;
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

/**
 * 吃喝玩乐
 */

public class FoodBeerFragment extends ZjbBaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {


    /**
     * The AppBarLayout whose CoordinatorLayout behavior is cast to FlingBehavior; both scrollToTop
     * methods act only when that cast succeeds.
     */
    private AppBarLayout appbar;
    private TextView textCity;
    private FloatingActionButton top;
    private ConvenientBanner banner;
    private EasyRecyclerView recyclerView;
    private TabLayout tablayout;
    private ImageView haowufenxiangIv;
    private FlexboxLayout shouyYeHeadImageRv;
    private View viewBanner;
    private View viewBar;
    /**
     * Pull-to-refresh wrapper that calls onRefresh; the app bar offset listener enables it only
     * while the bar is fully expanded.
     */
    SwipeRefreshLayout rootSwipeRefreshLayout;
    /**
     * Grid inside the category popup; its adapter and column count are replaced on every tab
     * selection.
     */
    GridView4ScrollView gridPop;
    /**
     * Holds every loaded list row: onRefresh clears and refills it, and load-more appends to it
     * (an ad may also insert an empty Data row).
     */
    private RecyclerArrayAdapter<HomeFoodBeerJson.Data> adapter;

    TextView cateTitleName;
    /**
     * Adapter for the group shown in the popup, built over curfillterBean.getValue(), so act
     * changes made by grid taps edit the same objects kept in fillterBeans.
     */
    CommonAdapter<ShowCateBean.ValueBean> curCateGridViewAdapter;
    private PopupWindow catePopupWindow;
    /**
     * Filter values sent as the "fillter" parameter; rebuilt from act flags on submit, cleared on
     * cancel, and read by getXianShiQGOkObject for every page request.
     */
    List<String> sendServerfillterIds = new ArrayList<>();
    /**
     * One ShowCateBean per server filter group, rebuilt in the same order as indexStyle.fillter,
     * so a tab position indexes both lists alike.
     */
    List<ShowCateBean> fillterBeans = new ArrayList<>();
    /**
     * The group whose values the popup grid shows; set by selectTabLayout to an element of
     * fillterBeans, not a copy.
     */
    ShowCateBean curfillterBean = new ShowCateBean();
    /**
     * Pixel heights captured by the global layout listener; they stay 0 until the first layout
     * pass, and onOffsetChanged skips fading while viewBannerHeight is 0.
     */
    int viewBannerHeight = 0;
    int tablayoutHeight = 0;
    int viewBarHeight = 0;
    int appBarHeight = 0;
    private String chooseType;
    private IWXAPI api;
    private Tencent mTencent;
    private String fillter;
    /**
     * Next page number to request; onRefresh resets it to 1, and each successful response raises
     * it, so a refresh leaves it at 2 for the first load-more.
     */
    private int page = 1;

    /**
     * Runs after each layout pass of the tree holding viewBanner and stores current heights for
     * the offset listener, scrollToTop and the popup position.
     */
    ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int y = (int) viewBar.getY();
            // Uses viewBarHeight from the previous pass before the refresh below, so viewBanner
            // keeps a minimum height equal to the bar and cannot collapse under it.
            if (viewBanner.getMinimumHeight() != viewBarHeight) {
                viewBanner.setMinimumHeight(viewBarHeight);
            }


            // Refreshed on every layout pass, so rotations or late-loading content that resize
            // these views are picked up on the next pass.
            viewBarHeight = viewBar.getHeight();
            viewBannerHeight = viewBanner.getHeight();
            tablayoutHeight = tablayout.getHeight();
            appBarHeight = appbar.getHeight();
        }
    };
    int curChooseTabIndex = 0;
    String cate_id = "";
    String tab = "";
    String tab_id = "";

    private String cityId;
    private String mCity;
    private String lat;
    private String lng;
    private TextView cartnumberIv;


    /**
     * Root view kept across view recreation, so widgets, adapters and loaded data live as long as
     * the fragment instance.
     */
    private View mInflate;

    /**
     * Builds the fragment with no arguments; all state comes from caches and network calls made
     * later.
     */
    public static FoodBeerFragment newInstance() {
        return new FoodBeerFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Inflates and initialises only on the first call; later calls reuse the cached view and its
     * data.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_food_beer, container, false);
            init();
        }
        // A view can belong to only one parent, and returning one still attached to the previous
        // container would make the fragment manager's add throw, so it is detached first.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        // Registration happens on every view creation and is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        return mInflate;
    }

    /**
     * Stops event delivery while no view exists, since the handlers touch views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, main-thread subscription: a matching event posted before registration is still
     * delivered when onCreateView registers. Only the action string compared below acts; other
     * actions are ignored and any exception is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveQuanYiEvent(QuanYiEvent event) {

        try {
            if ("显示Tab顶部".equals(event.getAction())) {
                showLoadingDialog();
                // A 500 ms delay with the loading dialog shown gives layout time to settle before
                // the app bar offset is changed.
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
     * Pins the app bar so only the tab row and the top bar stay visible. Example: appbar 900 px,
     * tablayout 120 px, viewBar 192 px gives offset -900 + 120 + 192 = -588.
     */
    public void scrollToTop() {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        if (behavior instanceof FlingBehavior) {
            LogUtils.e("吸顶：" + appbar.getHeight());
            ((FlingBehavior) behavior).setTopAndBottomOffset(-appbar.getHeight() + tablayout.getHeight() + viewBar.getHeight());
        }
    }


    @Override
    protected void initIntent() {

    }

    /**
     * Loads the cached city, coordinates and city id. All four are set only when "city" exists;
     * otherwise they stay null and later requests send lat and lng as the text "null".
     */
    @Override
    protected void initSP() {
        ACache aCache = ACache.get(mContext, "location");
        String city = aCache.getAsString("city");
        if (city != null) {
            this.mCity = city;
            this.lat = aCache.getAsString("lat");
            this.lng = aCache.getAsString("lng");
            this.cityId = aCache.getAsString("cityId");
        }
    }

    /**
     * Binds widgets from mInflate, so it must run after inflation and before initViews and
     * setListeners, which dereference these fields.
     */
    @Override
    protected void findID() {

        top = (FloatingActionButton) mInflate.findViewById(R.id.top);
        textCity = (TextView) mInflate.findViewById(R.id.textCity);
        viewBar = mInflate.findViewById(R.id.viewBar);
        recyclerView = (EasyRecyclerView) mInflate.findViewById(R.id.recyclerView);
        banner = (ConvenientBanner) mInflate.findViewById(R.id.banner);
        appbar = (AppBarLayout) mInflate.findViewById(R.id.appbar);
        viewBanner = mInflate.findViewById(R.id.viewBanner);
        // The layout listener is attached here and removed in onDestroy.
        viewBanner.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);
        tablayout = (TabLayout) mInflate.findViewById(R.id.tablayout);
        haowufenxiangIv = (ImageView) mInflate.findViewById(R.id.haowufenxiangIv);
        shouyYeHeadImageRv = (FlexboxLayout) mInflate.findViewById(R.id.shouyYeHeadImageRv);
        rootSwipeRefreshLayout = (SwipeRefreshLayout) mInflate.findViewById(R.id.rootSwipeRefreshLayout);
        cartnumberIv = (TextView) mInflate.findViewById(R.id.cartnumberIv);
    }

    /**
     * Runs an upgrade check each time the fragment is shown again, for example after switching
     * back from another tab.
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
     * Needs findID and initSP to have run, since it sizes viewBar and reads mCity.
     */
    @Override
    protected void initViews() {


        // Bar height is 40 dp plus the status bar, so the bar can sit under it. Example: at
        // density 3 with a 72 px status bar this is 120 + 72 = 192 px.
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = ((int) DpUtils.convertDpToPixel(40f, mContext)) + ScreenUtils.getStatusBarHeight(mContext);
        viewBar.setLayoutParams(layoutParams);

        if (mCity != null) {
            textCity.setText(mCity + "");

        }

        // Banner pages slide over 1000 ms and auto-advance every 5 seconds.
        banner.setScrollDuration(1000);
        banner.startTurning(5 * 1000);

        // The popup must exist before any tab is selected, because selectTabLayout writes to
        // gridPop and cateTitleName created here.
        showCateWindow();
        initRecycler();


        mInflate.findViewById(R.id.imageKeFu).setOnClickListener(this);
        // Delegates to the fragment's own onRefresh, the same path used by the recycler's refresh
        // listener.
        rootSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                FoodBeerFragment.this.onRefresh();
            }
        });

    }

    /**
     * Builds the category popup once: a full-width, content-height, focusable window that closes
     * on outside touch. Its buttons decide which filter values reach the server.
     */
    private void showCateWindow() {


        final View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_szzb_new_show_cate, null);

        catePopupWindow = new PopupWindow(view);
        //设置宽高
        catePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //获取焦点
        catePopupWindow.setFocusable(true);
        //设置可触摸
        catePopupWindow.setOutsideTouchable(true);

        gridPop = (GridView4ScrollView) view.findViewById(R.id.gridPop);
        cateTitleName = (TextView) view.findViewById(R.id.textTitle);
        // Cancel drops every chosen value and reloads, so the list returns to unfiltered results
        // although the act flags in fillterBeans stay as edited.
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catePopupWindow.dismiss();
                sendServerfillterIds.clear();
                onRefresh();
            }
        });
        // Submit rebuilds the filter list from every group, not only the shown one. Example:
        // groups A [x act 1, y act 0] and B [z act 1] give sendServerfillterIds = [x, z], then a
        // refresh starting at page 1.
        view.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catePopupWindow.dismiss();
                sendServerfillterIds.clear();

                for (int i = 0; i < fillterBeans.size(); i++) {
                    for (int j = 0; j < fillterBeans.get(i).getValue().size(); j++) {
                        if (fillterBeans.get(i).getValue().get(j).getAct() == 1) {
                            sendServerfillterIds.add(fillterBeans.get(i).getValue().get(j).getValue());
                            Globals.log("xxxxxlog  sendServerfillterIds" + fillterBeans.get(i).getValue().get(j).getValue() + "");
                        }
                    }
                }

                onRefresh();
            }
        });
        // Updates act flags on curfillterBean's values; the change is shared with fillterBeans and
        // only sent once submit is pressed.
        gridPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Radio groups keep exactly one act. Example: tapping index 2 of four values
                // leaves acts [0, 0, 1, 0].
                if ("radio".equals(curfillterBean.getType())) {
                    //单选
                    for (int j = 0; j < curfillterBean.getValue().size(); j++) {
                        if (i == j) {
                            curfillterBean.getValue().get(j).setAct(1);
                        } else {
                            curfillterBean.getValue().get(j).setAct(0);
                        }
                    }
                } else {
                    //复选
                    if (curfillterBean.getValue().get(i).getAct() == 0) {
                        // Non-radio groups toggle the tapped value alone, so 0 becomes 1 and 1
                        // becomes 0.
                        curfillterBean.getValue().get(i).setAct(1);
                    } else {
                        curfillterBean.getValue().get(i).setAct(0);
                    }
                }

                // Redraws the grid so the adapter's colour rule (basic_color for act 1) shows the
                // new choice.
                curCateGridViewAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Wires clicks, app bar scrolling, tab selection and sharing; it needs findID's fields and the
     * popup from showCateWindow.
     */
    @Override
    protected void setListeners() {

        textCity.setOnClickListener(this);
        // Only scrolls the list to its first row; the app bar offset is left as it is.
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        mInflate.findViewById(R.id.textSouSuo).setOnClickListener(this);
        mInflate.findViewById(R.id.imgeEWM).setOnClickListener(this);
        mInflate.findViewById(R.id.kefuIv).setOnClickListener(this);
        //防止下拉刷新和 滚动的屏幕出现冲突问题
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Offset i is 0 when the bar is fully expanded and negative as it collapses.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // Pull-to-refresh is allowed only at offset 0, so a downward drag on a partly
                // collapsed bar expands it instead of starting a refresh.
                if (i >= 0) {
                    rootSwipeRefreshLayout.setEnabled(true);
                } else {
                    rootSwipeRefreshLayout.setEnabled(false);
                }

                // Fades the top bar from clear to black as the banner scrolls away; past the
                // banner height it returns early and keeps the last colour.
                if (viewBannerHeight > 0) {
                    int abs = Math.abs(i);
                    if (abs > viewBannerHeight) {
                        return;
                    } else {
                        // Alpha is the collapsed fraction of the banner. Example: viewBannerHeight
                        // 600 and i -300 give 0.5, so argb(127, 0, 0, 0).
                        double alpha = (abs / (double) viewBannerHeight);
                        int color = Color.argb((int) (alpha * 255), 0, 0, 0);
                        viewBar.setBackgroundColor(color);
                    }
                }

            }
        });


        this.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        // Tabs are added unselected in onRefresh, so the popup opens only on a user tap;
        // reselecting calls the same method, which closes the popup if it is open.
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


        // Fetches share data from ux_share with the user's uid and tokenTime when logged in, then
        // opens the share dialog with a freshly created WeChat API handle.
        haowufenxiangIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = Constant.HOST + Constant.Url.ux_share;
                HashMap<String, String> params = new HashMap<String, String>();
                if (userInfo != null) {
                    params.put("uid", userInfo.getUid());
                    params.put("tokenTime", tokenTime);
                }
                OkObject okObject = new OkObject(params, url);
                showLoadingDialog();
                // Both callbacks stop every refresh indicator and the loading dialog; a parse
                // failure inside onSuccess is not caught here.
                ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
                    @Override
                    public void onSuccess(String t) {
                        cancelLoadingDialog();
                        rootSwipeRefreshLayout.setRefreshing(false);
                        recyclerView.setRefreshing(false);
                        LogE("ux_share:" + t);
                        LiveshareResponse liveshareResponse = GsonUtils.parseJSON(t, LiveshareResponse.class);
                        IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                        mpshareBean.setShareImg(liveshareResponse.getShare().getPoster());
                        mpshareBean.setXiaochengxuImage(liveshareResponse.getShare().getShareImg());
                        mpshareBean.setWebpageUrl(liveshareResponse.getShare().getWebpageUrl());
                        mpshareBean.setUserName(liveshareResponse.getShare().getUserName());
                        mpshareBean.setTitle(liveshareResponse.getShare().getShareTitle());
                        mpshareBean.setPath(liveshareResponse.getShare().getPath());
                        mpshareBean.setDes(liveshareResponse.getShare().getShareDes());
                        mpshareBean.setMiniprogramType(liveshareResponse.getShare().getMiniprogramType());
                        api = WXAPIFactory.createWXAPI(getContext(), Constant.WXAPPID, true);
                        MyDialog.share4(getContext(), mpshareBean, api, liveshareResponse.getShare().getShareTitle(), liveshareResponse.getShare().getShareDes(), liveshareResponse.getShare().getWebpageUrl(),
                                liveshareResponse.getShare().getShareTitle(), liveshareResponse.getShare().getShareDes(), liveshareResponse.getShare().getPoster());
                    }

                    @Override
                    public void onError(String errorMsg) {
                        cancelLoadingDialog();
                        rootSwipeRefreshLayout.setRefreshing(false);
                        recyclerView.setRefreshing(false);
                        ToastUtils.showShort(errorMsg);
                    }
                });
            }
        });


    }

    /**
     * Shows the filter popup for the tapped tab. The tab's position indexes fillterBeans and
     * indexStyle.fillter, which were filled in the same order by onRefresh.
     */
    void selectTabLayout(TabLayout.Tab tab) {


        View customView = tab.getCustomView();
        ShowCateBean showCateBean = fillterBeans.get(tab.getPosition());
        ImageView imageViewXiaoXiangXiaRed = customView.findViewById(R.id.imageView);
        chooseType = fillterBeans.get(tab.getPosition()).getType();
        cateTitleName.setText(fillterBeans.get(tab.getPosition()).getName());
        curfillterBean = fillterBeans.get(tab.getPosition());


        // Collapses the banner and makes the bar opaque first, so the popup drops down just under
        // the tab row.
        scrollToTop(false);


        // A new adapter each time, over the chosen group's own value list, so grid taps edit
        // fillterBeans directly.
        curCateGridViewAdapter = new CommonAdapter<ShowCateBean.ValueBean>(getContext(), R.layout.item_szzb_cate, curfillterBean.getValue()) {
            @Override
            protected void convert(ViewHolder holder, ShowCateBean.ValueBean valueBean, int position) {
                holder.setText(R.id.textTitle, valueBean.getName());
                if (valueBean.getAct() == 1) {
                    holder.setTextColorRes(R.id.textTitle, R.color.basic_color);
                } else {
                    holder.setTextColorRes(R.id.textTitle, R.color.textNew);
                }
            }
        };
        // Column count comes from the server's lineCount text; a value that is not a number makes
        // parseInt throw NumberFormatException here.
        gridPop.setNumColumns(Integer.parseInt(indexStyle.fillter.get(tab.getPosition()).lineCount));
        gridPop.setAdapter(curCateGridViewAdapter);

        // Toggles: a second tap on an open popup closes it instead of showing it again.
        if (catePopupWindow.isShowing()) {
            catePopupWindow.dismiss();

        } else {
            // A background drawable is set so the outside-touch setting can close the window; it
            // drops below viewBar, shifted down by the tab row's height.
            catePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            catePopupWindow.showAsDropDown(viewBar, 0, tablayoutHeight);

        }


    }

    void unselectTabLayout(TabLayout.Tab tab) {

    }

    /**
     * Creates QQ and WeChat API handles and loads page 1; the error view's reload button calls
     * this again.
     */
    @Override
    protected void initData() {
        mTencent = Tencent.createInstance(Constant.QQ_ID, mContext);
        api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);

        // Clears the ad image container before onRefresh adds a fresh one.
        shouyYeHeadImageRv.removeAllViews();

        onRefresh();


    }

    /**
     * With true, expands the app bar fully (offset 0); with false, scrolls the list to the top and
     * collapses exactly the banner, leaving the bar and tabs visible.
     */
    public void scrollToTop(boolean isTop) {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        if (behavior instanceof FlingBehavior) {//當為吸頂型態
            FlingBehavior topBehavior = (FlingBehavior) behavior;
            if (isTop) {
                topBehavior.setTopAndBottomOffset(0);
            } else {
                recyclerView.scrollToPosition(0);
                boolean offset = topBehavior.setTopAndBottomOffset(-viewBannerHeight);
                LogE("isOffset:" + offset);
                // Sets the bar to opaque black directly, matching what onOffsetChanged shows at
                // full banner collapse.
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
     * Detaches the layout listener; an exception, for example when no view was ever created, is
     * ignored.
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
     * Sets up the single-column list, its divider, item clicks, load-more, no-more and error
     * footers, the back-to-top button and the refresh listener.
     */
    private void initRecycler() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        //设置分隔线
        int dimension = (int) getResources().getDimension(R.dimen.dp_5);
        DividerDecoration divider = new DividerDecoration(ContextCompat.getColor(mContext, R.color.background), dimension, dimension, dimension);
        // No divider is drawn after the last row, so the load-more footer sits flush.
        divider.setDrawLastItem(false);
        recyclerView.addItemDecoration(divider);
        //设置刷新progressbar的颜色
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // Clears earlier scroll listeners before adding the one below.
        recyclerView.removeAllOnScrollListeners();
        //设置适配器
        adapter = new RecyclerArrayAdapter<HomeFoodBeerJson.Data>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FoodBeerHolder(getActivity(), parent, R.layout.item_fragment_food);
            }

        };
        recyclerView.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                //普通视图类型

                try {
                    // Opens the detail screen with the row's id as text; any failure, such as an
                    // index outside the data, is ignored.
                    HomeFoodBeerJson.Data data = adapter.getAllData().get(i);
                    Intent intent = new Intent();
                    intent.putExtra("id", data.id + "");
                    intent.setClass(mContext, ChanPinXQActivity.class);

                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } catch (Exception e) {

                }

            }
        });
        // The load-more footer requests the next page when it becomes visible, using the page
        // counter and filters shared with onRefresh.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {

                XianShiQGMore();

            }

            private void XianShiQGMore() {
                OkObject okObject = getXianShiQGOkObject();
                ApiClient.post(mContext, okObject, new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String t) {
                        rootSwipeRefreshLayout.setRefreshing(false);
                        recyclerView.setRefreshing(false);
                        try {
                            // The page advances only once a response with status "1" arrives.
                            HomeFoodBeerJson json = JSON.parseObject(t, HomeFoodBeerJson.class);
                            String status = json.status;
                            if ("1".equals(status)) {
                                page++;
                                List<HomeFoodBeerJson.Data> test = new ArrayList<>();
                                for (int i = 0; i < json.data.size(); i++) {
                                    test.add(json.data.get(i));
                                }
                                LogUtils.e("size333= " + test.size());
                                //插入广告
                                if (SPUtils.getInstance().getInt("njsdk_hide") == 0) {
                                    // An ad is requested only when this page brings more than two
                                    // rows and the stored flag is 0.
                                    if (test.size() > 2) {
                                        AdSdkUtils.getNetData(getActivity(), recyclerView.getWidth(), new AdSdkUtils.AdSdkUtilsCallBack() {
                                            @Override
                                            public void success(AdSdk.NativeExpressAd ad) {
                                                try {
                                                    HomeFoodBeerJson.Data data = new HomeFoodBeerJson.Data();
                                                    // The ad callback may arrive after addAll below, so
                                                    // the empty row goes two places before the end of
                                                    // whatever the list holds at that moment.
                                                    adapter.insert(data, adapter.getCount() - 2);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onAdClick(String error_code, String message) {
                                                // Ad clicks are reported to the server through
                                                // manualAddLog.
                                                manualAddLog(error_code, message);
                                            }
                                        });
                                    }

                                }

                                // Appends the page after the ad request has been started, not
                                // after it returns.
                                adapter.addAll(test);

                                LogUtils.e("size555= " + adapter.getCount());
                            } else if ("3".equals(status)) {
                                // Status "3" shows the relogin dialog; any other status, or a
                                // parse error, pauses loading so the error footer shows.
                                MyDialog.showReLoginDialog(mContext, json.info);
                            } else {
                                adapter.pauseMore();
                            }
                        } catch (Exception e) {
                            adapter.pauseMore();
                        }

                    }

                    @Override
                    public void onError(Response response) {
                        rootSwipeRefreshLayout.setRefreshing(false);
                        recyclerView.setRefreshing(false);
                        adapter.pauseMore();
                    }
                });

            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
            }
        });
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                // Resuming as soon as the error footer appears puts the load-more footer back, so
                // a failed page is requested again.
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        // Shows the back-to-top button unless the list is near its top: distance under 100 and not
        // -1 hides it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                int distance = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                if (distance < 100 && distance != -1) {
                    top.setVisibility(View.GONE);
                } else {
                    top.setVisibility(View.VISIBLE);
                }

            }
        });
        // The recycler's own refresh gesture uses the same onRefresh as the outer swipe layout.
        recyclerView.setRefreshListener(this);

    }

    /**
     * Builds the food-list request from login data, page, coordinates and filters. Null lat or lng
     * is sent as "null".
     */
    private OkObject getXianShiQGOkObject() {
        //首页分类
        String url = Constant.HOST + Constant.Url.Ux_food;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("p", page + "");
        params.put("lng", lng + "");
        params.put("lat", lat + "");


        // Each chosen value is followed by a comma. Example: [x, z] becomes "x,z," and an empty
        // list gives "".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < sendServerfillterIds.size(); i++) {
            buffer.append(sendServerfillterIds.get(i) + "");
            buffer.append(",");
        }
        Globals.log("xxxxxlog  sendServerfillterIds 02  " + buffer);
        params.put("fillter", buffer + "");
        return new OkObject(params, url);
    }

    /**
     * Last successful first-page response; selectTabLayout reads its fillter list for column counts.
     */
    private HomeFoodBeerJson indexStyle;
    private List<BannerBean> indexGoodsBanner;

    /**
     * Full reload: resets page to 1 and rebuilds banner, ad image, list, filter groups and tabs
     * from one response; any exception in that work shows the "数据出错" error view.
     */
    @Override
    public void onRefresh() {
        showLoadingDialog();
        page = 1;
        OkObject okObject = getXianShiQGOkObject();
        ApiClient.post(mContext, okObject, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String t) {
                rootSwipeRefreshLayout.setRefreshing(false);
                recyclerView.setRefreshing(false);
                cancelLoadingDialog();
                try {
                    page++;
                    //jsonString-->Entity
                    HomeFoodBeerJson json = JSON.parseObject(t, HomeFoodBeerJson.class);
                    // Only status "1" updates the screen; other statuses leave the previous
                    // content as it was.
                    String status = json.status;
                    if ("1".equals(status)) {
                        indexStyle = json;
                        //赋值banner
                        indexGoodsBanner = new ArrayList<>();
                        // Copies the response banners into BannerBean objects for the
                        // ConvenientBanner pages and indicator.
                        for (int i = 0; i < indexStyle.banner.size(); i++) {
                            HomeFoodBeerJson.Banner banner = indexStyle.banner.get(i);
                            BannerBean bean = new BannerBean();
                            bean.setBgimg(banner.bgimg);
                            bean.setCode(banner.code);
                            bean.setImg(banner.img);
                            bean.setItemId(banner.itemId);
                            bean.setTitle(banner.title);
                            bean.setUrl(banner.url);
                            indexGoodsBanner.add(bean);
                        }

                        //赋值banner
                        if (indexGoodsBanner != null) {
                            banner.setPages(new CBViewHolderCreator() {
                                @Override
                                public Object createHolder() {
                                    return new LocalImageHolderView();
                                }
                            }, indexGoodsBanner);

                            banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                        }
                        // Rebuilt each refresh so repeated refreshes show one ad image, not a
                        // growing stack.
                        shouyYeHeadImageRv.removeAllViews();
                        final ImageView imageViewAd = new ImageView(getActivity());

                        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        imageViewAd.setLayoutParams(params);
                        imageViewAd.setScaleType(ImageView.ScaleType.FIT_XY);
                        int dp2 = ScreenUtils.convertDpToPixel(getContext(), 5);
                        params.setMargins(0, dp2, 0, dp2);
                        imageViewAd.setPadding(dp2, dp2, dp2, dp2);
                        shouyYeHeadImageRv.addView(imageViewAd);

                        Globals.log("xxxxxxindexStyle.adImg  " + indexStyle.adImg + "");
                        //图片加载的为整个屏幕的宽
                        try {
                            // The bitmap is loaded first so the view can be sized to the image's
                            // aspect ratio before it is shown.
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(indexStyle.adImg)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            int width = resource.getWidth();
                                            int height = resource.getHeight();
                                            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) imageViewAd.getLayoutParams();
                                            layoutParams.width = ScreenUtils.getScreenWidth(mContext);
                                            // Height follows the screen width at the image's
                                            // ratio, plus 10 px. Example: screen 1080 and bitmap
                                            // 750x300 give 1080 * 300 / 750 = 432, then 442.
                                            layoutParams.height = ScreenUtils.getScreenWidth(mContext) * height / width;
                                            layoutParams.height += 10;
                                            imageViewAd.setLayoutParams(layoutParams);
                                            imageViewAd.setImageBitmap(resource);
                                        }
                                    });
                        } catch (Exception e) {

                        }


                        // Replaces the list with page 1; load-more appends later pages.
                        adapter.clear();
                        List<HomeFoodBeerJson.Data> data = indexStyle.data;
                        adapter.addAll(data);

                        // Rebuilds filter groups from the response, so act flags the server sends
                        // replace local choices on every refresh, including after submit.
                        fillterBeans.clear();
                        for (int i1 = 0; i1 < indexStyle.fillter.size(); i1++) {

                            HomeFoodBeerJson.Fillter fillter = indexStyle.fillter.get(i1);

                            ShowCateBean showCateBean = new ShowCateBean();
                            showCateBean.setName(fillter.name);
                            showCateBean.setType(fillter.type);
                            showCateBean.setLineCount(fillter.lineCount);
                            List<ShowCateBean.ValueBean> valueBeans = new ArrayList<>();
                            for (int i2 = 0; i2 < fillter.value.size(); i2++) {
                                HomeFoodBeerJson.Fillter.Value value = fillter.value.get(i2);
                                ShowCateBean.ValueBean valueBean = new ShowCateBean.ValueBean();
                                int act2 = 0;
                                // A failure reading act leaves it 0, unselected.
                                try {
                                    act2 = value.act;
                                } catch (Exception e) {

                                }
                                valueBean.setAct(act2);
                                valueBean.setName(value.name);
                                valueBean.setValue(value.value);
                                valueBeans.add(valueBean);
                            }
                            showCateBean.setValue(valueBeans);
                            fillterBeans.add(showCateBean);
                        }


                        // Tabs are recreated from fillterBeans; position i matches fillterBeans
                        // and indexStyle.fillter.
                        tablayout.removeAllTabs();

                        for (int i2 = 0; i2 < fillterBeans.size(); i2++) {
                            ShowCateBean showCateBean = fillterBeans.get(i2);
                            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_szzb, null);
                            TextView name = inflate.findViewById(R.id.textTitle);
                            name.setText(showCateBean.getName());
                            ImageView imageViewXiaoXiangXiaRed = inflate.findViewById(R.id.imageView);
                            imageViewXiaoXiangXiaRed.setVisibility(View.GONE);
                            // A tab is bold in basic_color when its group's first value is
                            // selected; a group with no values makes get(0) throw, and the outer
                            // catch shows the error view.
                            if (showCateBean.getValue().get(0).getAct() == 1) {
                                name.getPaint().setFakeBoldText(true);
                                name.setTextColor(getResources().getColor(R.color.basic_color));
                            } else {
                                name.getPaint().setFakeBoldText(false);
                                name.setTextColor(getResources().getColor(R.color.light_black));
                            }
                            // Added without selection, so rebuilding tabs never opens the popup.
                            tablayout.addTab(tablayout.newTab().setCustomView(inflate), false);
                        }


                    }
                } catch (Exception e) {
                    // Parse or build failures replace the list with an error view that has a
                    // reload button.
                    showError("数据出错");
                }
            }

            // Network failure stops the indicators and shows the "网络出错" error view.
            @Override
            public void onError(Response response) {
                rootSwipeRefreshLayout.setRefreshing(false);
                recyclerView.setRefreshing(false);
                cancelLoadingDialog();
                showError("网络出错");

            }

            // Inflates a new error view with the message; its reload button shows progress and
            // runs initData again.
            public void showError(String msg) {
                try {
                    View errorView = LayoutInflater.from(mContext)
                            .inflate(R.layout.view_loaderror, null);
                    TextView textMsg = (TextView) errorView.findViewById(R.id.textMsg);
                    textMsg.setText(msg);
                    View buttonReLoad = errorView.findViewById(R.id.buttonReLoad);
                    buttonReLoad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            recyclerView.showProgress();
                            initData();
                        }
                    });
                    recyclerView.setErrorView(errorView);
                    recyclerView.showError();
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * Routes taps by view id: city choice, cart, search, service page and notice page.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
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
            // The service page URL comes from stored preferences; nothing opens when it is empty
            // or absent.
            case R.id.kefuIv:
                //客服

                String kfUrl = SPUtils.getInstance().getString("kfUrl");

                if (TextUtils.isEmpty(kfUrl)) {
                    return;
                }

                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "客服");
                intent.putExtra("URL", kfUrl);
                startActivity(intent);
                break;
            // The notice URL is read the same way and opens in the web screen with its own title.
            case R.id.imgeEWM:
                //公告

                String message = SPUtils.getInstance().getString("message");

                if (TextUtils.isEmpty(message)) {
                    return;
                }

                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "公告");
                intent.putExtra("URL", message);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    private static final int RC_CAMERA_LOCATION = 13;

    /**
     * EasyPermissions calls this again once the camera permission is granted with the matching
     * request code.
     */
    @AfterPermissionGranted(RC_CAMERA_LOCATION)
    private void methodRequiresTwoPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        // With permission already held the scanner opens at once; otherwise a request is made with
        // a rationale text.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            //扫二维码
            ewm();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要开启定位权限", RC_CAMERA_LOCATION, perms);
        }
    }

    //扫码
    private void ewm() {
        ((MainActivity) mContext).isChoosePic = true;
        // mContext must be a MainActivity for the cast above; the scanner result comes back
        // through request code 2032.
        Intent intent = new Intent();
        intent.setClass(mContext, CaptureActivity.class);
        startActivityForResult(intent, 2032);
    }


    /**
     * Refreshes the cart badge every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        upcartnumberIv();
    }

    /**
     * Fetches the cart count and shows the badge only when it is above zero.
     */
    private void upcartnumberIv() {
        //购物车数量请求地址
        String url = Constant.HOST + Constant.Url.Cartcartnum;
        HashMap<String, String> params = new HashMap<String, String>();


        // uid and tokenTime are sent only when isLogin is set; otherwise the request has no
        // parameters.
        if (isLogin) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        OkObject okObject = new OkObject(params, url);
        ApiClient.post(mContext, okObject, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String t) {
                LogUtils.e("数量：" + t);

                FittingcartnumResponse fittingcartnumResponse;
                try {
                    fittingcartnumResponse = (FittingcartnumResponse) GsonUtils.parseJSONArray(t, FittingcartnumResponse.class);
                    if ("1".equals(fittingcartnumResponse.getStatus())) {


                        int number = 0;
                        // A count that does not parse stays 0. Example: "3" shows the badge with
                        // 3; "" or "abc" hides it.
                        try {
                            number = Integer.parseInt(fittingcartnumResponse.getCart_num());
                        } catch (Exception e) {

                        }


                        if (number > 0) {
                            cartnumberIv.setVisibility(View.VISIBLE);
                            cartnumberIv.setText(number + "");
                        } else {
                            cartnumberIv.setVisibility(View.GONE);
                        }

                    }

                } catch (Exception e) {

                }


            }

            // Failures are ignored and the badge keeps its previous state.
            @Override
            public void onError(Response response) {
            }
        });
    }


    //推荐商品弹窗请求
    private OkObject getGoodsOkObject(Activity mContext, UserInfo userInfo) {
        // Reads the token from preferences under "tokentime" rather than the tokenTime field used
        // by the other requests.
        String url = Constant.HOST + Constant.Url.RECOM_GOODS;
        ACache.get(mContext, "app");
        String tokentime = SPUtils.getInstance().getString("tokentime");


        HashMap<String, String> params = new HashMap<String, String>();

        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokentime);
        }


        return new OkObject(params, url);
    }


    /**
     * Shows a recommended-goods dialog at most once per goods id; returns at once when no user is
     * logged in.
     */
    private void goodsDialog(final Activity mContext) {

        if (userInfo == null) {
            return;
        }
        OkObject okObject = getGoodsOkObject(mContext, userInfo);
        ApiClient.post(mContext, okObject, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String t) {
                LogUtil.LogShitou("弹窗--onSuccess", "" + t);
                try {
                    RecomGoods goods = GsonUtils.parseJSON(t, RecomGoods.class);

                    int status = goods.getStatus();
                    if (status == 1) {


                        // The last shown id is stored in preferences; a response with the same id
                        // shows nothing.
                        String id = SPUtils.getInstance().getString("id", "");

                        String id2 = goods.getId();
                        if (id.equals(id2)) {
                            return;
                        }


                        // img_type picks the layout: 1 image only, 2 compact image, 4 full-width
                        // image, anything else the text dialog.
                        if (goods.getImg_type() == 1) {
                            showGoodsImgDialog(goods, mContext);
                        } else if (goods.getImg_type() == 2) {
                            showGoodsDialog2(goods, mContext);
                        } else if (goods.getImg_type() == 4) {
                            showGoodsDialogBig(goods, mContext);
                        } else {
                            showGoodsDialog(goods, mContext);
                        }
                        // The id is stored only after a dialog was shown, so the same goods will
                        // not be shown again.
                        SPUtils.getInstance().put("id", goods.getId());
                    } else if (status == 3) {
                        // Status 3 asks the user to log in again; other statuses do nothing.
                        MyDialog.showReLoginDialog(mContext, goods.getInfo());
                    }


                } catch (Exception e) {

                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onError(Response response) {
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Shared by all four goods dialogs and created only by whichever one runs first.
     */
    private AlertDialog alertDialog1;

    /**
     * Text and image dialog: title, subtitle, description and a button whose jump value picks the
     * detail screen.
     */
    private void showGoodsDialog(final RecomGoods goods, final Activity mContext) {
        View news2 = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods, null);

        // The builder runs only while alertDialog1 is null, so the view passed to setView is the
        // one inflated on that first call.
        if (alertDialog1 == null) {
            alertDialog1 = new AlertDialog.Builder(mContext, R.style.dialog).setView(news2).create();
        }

        alertDialog1.show();

        TextView textTitle = (TextView) news2.findViewById(R.id.textTitle);
        final ImageView imageGoods = (ImageView) news2.findViewById(R.id.imageGoods);

        TextView textLTitle = (TextView) news2.findViewById(R.id.textLTitle);
        TextView textDes = (TextView) news2.findViewById(R.id.textDes);

        Button btnMake = (Button) news2.findViewById(R.id.btnMake);


        news2.findViewById(R.id.imageDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog1.dismiss();
            }
        });


        textTitle.setText(goods.getTop_title());
        textLTitle.setText(goods.getTitle());
        textDes.setText(goods.getDes());
        btnMake.setText(goods.getBtnTxt());

        new GlideUtils.GlideUtilsBuilder()
                .with(mContext)
                .load(goods.getImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_empty)
                .into(imageGoods);


        // The button closes the dialog and opens a detail screen for the two known jump values;
        // any other value only closes it.
        btnMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog1.dismiss();
                if ("app_goods_info".equals(goods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", goods.getId());
                    intent.setClass(mContext, ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else if ("app_items_info".equals(goods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", goods.getId());
                    intent.setClass(mContext, ChanPinXQXActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                }


            }
        });


        Window window = alertDialog1.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();

        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        double n = dm.widthPixels; // 屏幕宽度（像素）
        // Dialog width is 80% of the screen. Example: 1080 px gives 864 px.
        lp.width = (int) (n * 0.8);
        window.setAttributes(lp);

    }

    /**
     * Image-only dialog where tapping the image follows the jump; "webtb" opens the goods URL in
     * the web screen with isTips set.
     */
    private void showGoodsDialog2(final RecomGoods goods, final Activity mContext) {
        View news2 = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods2, null);

        if (alertDialog1 == null) {
            alertDialog1 = new AlertDialog.Builder(mContext, R.style.dialog).setView(news2).create();
        }

        alertDialog1.show();


        final ImageView imageGoods = (ImageView) news2.findViewById(R.id.imageGoods);


        new com.zallevex.util.GlideUtils.GlideUtilsBuilder()
                .with(mContext)
                .load(goods.getImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_empty)
                .into(imageGoods);


        imageGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {




                if ("app_goods_info".equals(goods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", goods.getId());
                    intent.setClass(mContext, ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else if ("app_items_info".equals(goods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", goods.getId());
                    intent.setClass(mContext, ChanPinXQXActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else if ("webtb".equals(goods.getJump())) {
                    // This branch starts the web screen through the fragment, while the other
                    // branches start theirs through mContext.
                    Intent intent = new Intent();
                    intent.putExtra("isTips", true);
                    intent.setClass(mContext, WebActivity.class);
                    intent.putExtra("title", goods.getTitle());
                    intent.putExtra("URL", goods.getUrl());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);

                }
                alertDialog1.dismiss();
            }
        });

        news2.findViewById(R.id.closeBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog1.dismiss();
            }
        });
        Window window = alertDialog1.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();

        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        double n = dm.widthPixels; // 屏幕宽度（像素）
        lp.width = (int) (n * 0.8);
        window.setAttributes(lp);

    }

    /**
     * Full-width image dialog; the image view is sized from the bitmap's ratio before the bitmap
     * is shown.
     */
    private void showGoodsDialogBig(final RecomGoods goods, final Activity mContext) {
        View news2 = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods_big, null);

        if (alertDialog1 == null) {
            alertDialog1 = new AlertDialog.Builder(mContext, R.style.dialog).setView(news2).create();
        }

        alertDialog1.show();


        final ImageView imageGoods = (ImageView) news2.findViewById(R.id.imageGoods);


        Glide.with(mContext)
                .asBitmap()
                .load(goods.getImg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int height = resource.getHeight();
                        int width = resource.getWidth();
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageGoods.getLayoutParams();
                        layoutParams.width = ScreenUtils.getScreenWidth(mContext);
                        // Height scales with screen width. Example: screen 1080 and bitmap 600x900
                        // give 1080 * 900 / 600 = 1620.
                        layoutParams.height = ScreenUtils.getScreenWidth(mContext) * height / width;
                        imageGoods.setLayoutParams(layoutParams);


                        // The decoded bitmap is handed to Glide again so the placeholder, crop and
                        // cache options apply when it is drawn.
                        Glide.with(mContext)
                                .load(resource)
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.ic_empty)
                                        .centerCrop()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                .into(imageGoods);
                    }
                });


        imageGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if ("app_goods_info".equals(goods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", goods.getId());
                    intent.setClass(mContext, ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else if ("app_items_info".equals(goods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", goods.getId());
                    intent.setClass(mContext, ChanPinXQXActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else if ("webtb".equals(goods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("isTips", true);
                    intent.setClass(mContext, WebActivity.class);
                    intent.putExtra("title", goods.getTitle());
                    intent.putExtra("URL", goods.getUrl());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);

                }
                alertDialog1.dismiss();
            }
        });

        news2.findViewById(R.id.closeBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog1.dismiss();
            }
        });

    }

    /**
     * Image dialog with a delete button; tapping the image closes it and opens a detail screen for
     * the two known jump values.
     */
    private void showGoodsImgDialog(final RecomGoods goods, final Activity mContext) {
        View news2 = LayoutInflater.from(mContext).inflate(R.layout.dialog_goods_img, null);

        if (alertDialog1 == null) {
            alertDialog1 = new AlertDialog.Builder(mContext, R.style.dialog).setView(news2).create();
        }

        alertDialog1.show();


        final ImageView imageGoods = (ImageView) news2.findViewById(R.id.imageGoods);

        news2.findViewById(R.id.imageDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog1.dismiss();
            }
        });


        new com.zallevex.util.GlideUtils.GlideUtilsBuilder()
                .with(mContext)
                .load(goods.getImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_empty)
                .into(imageGoods);


        imageGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog1.dismiss();
                if ("app_goods_info".equals(goods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", goods.getId());
                    intent.setClass(mContext, ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else if ("app_items_info".equals(goods.getJump())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", goods.getId());
                    intent.setClass(mContext, ChanPinXQXActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                }
            }
        });


        Window window = alertDialog1.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();

        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        double n = dm.widthPixels; // 屏幕宽度（像素）
        lp.width = (int) (n * 0.8);
        window.setAttributes(lp);

    }

    //上报广告点击日志
    @SuppressLint("CheckResult")
    private void manualAddLog(String error_code, String message) {

        // Reports an ad click with uid, tokenTime, did, and the callback's message and code sent
        // as "id" and "group".
        String url = Constant.HOST + Constant.Url.Bloomadaddlog;

        HashMap<String, String> params = new HashMap<String, String>();
        UserInfo user = null;
        // Each parameter is read in its own try, so a missing user, token or device id only leaves
        // that key out and the report is still sent.
        try {
            if (!TextUtils.isEmpty("" + MySPUtils.getBean(getActivity(), "userInfo"))) {
                user = (UserInfo) MySPUtils.getBean(getActivity(), "userInfo");
            }
            params.put("uid", user.getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            params.put("tokenTime", SPUtils.getInstance().getString("tokentime"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            params.put("did", ACache.get(getActivity(), "location").getAsString("did"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // message goes under "id" and error_code under "group", in the order the ad callback
        // passes them.
        params.put("id", message);
        params.put("group", error_code);

        try {
            OkObject okObject = new OkObject(params, url);
            ApiClient.post2(getActivity(), okObject, new ApiClient.CallBack2() {
                @Override
                public void onSuccess(String t) {
                    LogUtils.e("manualaddlog:" + t);
                    // A successful report posts EventBusZhiFuEndRefreshEvent for any subscribers.
                    EventBus.getDefault().post(new EventBusZhiFuEndRefreshEvent());
                }

                @Override
                public void onError(String errorMsg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default-thread subscription; receiving this event does nothing here.
     */
    @Subscribe
    public void receiveRefreshSZZBFragmentEvent(RefreshSZZBFragmentEvent event) {


    }
}
