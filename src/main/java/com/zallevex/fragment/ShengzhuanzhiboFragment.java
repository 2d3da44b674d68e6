/*
 * Shows a paged list of live-stream rooms together with a rotating banner, a row of promotional
 * images, filter tabs with a drop-down choice grid, and an image tab grid, all rebuilt from each
 * first-page response. onRefresh resets the page to 1 and posts the query that
 * getXianShiQGOkObject builds from location, tab id, search text and the joined filter values. The
 * load-more footer posts the same query with the advanced page and appends the rooms it gets back.
 * Filter state is shared by the tab layout, the popup grid, fillterBeans and sendServerfillterIds,
 * and the popup is placed using heights captured by a global layout listener. Tapping a room may
 * first verify a password; startLive then opens either playback or the live audience screen, based
 * on flags and a server state check.
 */
package com.zallevex.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.activity.ChengShiXZActivity;
import com.zallevex.activity.GouWuCActivity;
import com.zallevex.activity.MainActivity;
import com.zallevex.activity.MyTCAudienceActivity;
import com.zallevex.activity.MyTCPlaybackActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.bean.ShowCateBean;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.event.RefreshSZZBFragmentEvent;
import com.zallevex.model.BannerBean;
import com.zallevex.model.FittingcartnumResponse;
import com.zallevex.model.LiveckliveResponse;
import com.zallevex.model.LivehotsaleResponse;
import com.zallevex.model.Livemy_im_userSigResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ACache;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.FlingBehavior;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.MyFlexboxLayoutManager;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.util.UpgradeUtils;
import com.zallevex.util.UserPwdUtils;
import com.zallevex.viewholder.LocalImageHolderView;
import com.zallevex.viewholder.ShengzhuanzhiboHolder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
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
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 升赚直播
 */
public class ShengzhuanzhiboFragment extends ZjbBaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Room list; it also hosts the progress and error views that onRefresh's error handler swaps
     * in.
     */
    private EasyRecyclerView recyclerView;
    /**
     * Holds the rooms shown: onRefresh clears and refills it, and the load-more callback appends
     * to it.
     */
    private RecyclerArrayAdapter<LivehotsaleResponse.DataBean> adapter;
    /**
     * Next page number to request. onRefresh sends p=1 and the success handler then bumps it to 2,
     * so the first load-more asks for page 2. Both success handlers increment it before the
     * response status is checked.
     */
    private int page = 1;
    private TextView textCity;
    /**
     * City name read from the location cache in initSP and shown in textCity; it stays null when
     * nothing is cached.
     */
    private String mCity;
    private Tencent mTencent;
    private TextView cartnumberIv;
    private IWXAPI api;
    /**
     * Cached latitude as text; sent as the lat parameter through string concatenation, so a null
     * value goes out as the text null.
     */
    private String lat;
    private String lng;
    private FloatingActionButton top;
    private ConvenientBanner banner;
    private ConvenientBanner gridView;
    private GridView tabRecycler;
    private TabRecyclerAdapter mTabRecyclerAdapter;
    private String cityId;
    private AppBarLayout appbar;
    /**
     * Collapsible banner area whose measured height drives both the top bar's fade and the
     * collapse offset used by scrollToTop.
     */
    private View viewBanner;
    private TabLayout tablayout;
    private FlexboxLayout shouyYeHeadImageRv;
    /**
     * Top bar whose height is set to 40dp plus the status bar height, and whose black background
     * alpha follows the app bar offset.
     */
    private View viewBar;
    /**
     * Root view kept across onCreateView calls, so the view hierarchy and its listeners are built
     * only once per fragment instance.
     */
    private View mInflate;
    SwipeRefreshLayout rootSwipeRefreshLayout;
    EditText textSouSuo;
    /**
     * Drop-down that lists the values of the filter tab last opened; it is created once in
     * showCateWindow and refilled on every tab selection.
     */
    private PopupWindow catePopupWindow;
    TextView cateTitleName;
    GridView4ScrollView gridPop;
    List<List<LivehotsaleResponse.CateBean>> gridViewdata;
    /**
     * Adapter for the popup grid, recreated on each tab selection and bound to the value list of
     * curfillterBean.
     */
    CommonAdapter<ShowCateBean.ValueBean> curCateGridViewAdapter;
    private String chooseType;//用于判断是单选还是多选
    private String fillter;//选中的分类Id
    /**
     * Last first-page response. selectTabLayout reads its fillter list by tab position, so its
     * order must match fillterBeans, which is built from the same response.
     */
    private LivehotsaleResponse indexStyle;
    private List<BannerBean> indexGoodsBanner;
    /**
     * One ShowCateBean per filter tab, in tab order. Its act flags are the pending selection that
     * the popup edits and that Sure collects.
     */
    List<ShowCateBean> fillterBeans = new ArrayList<>();
    /**
     * The fillterBeans entry for the tab opened last. It is the same object and not a copy, so
     * popup toggles write straight into fillterBeans.
     */
    ShowCateBean curfillterBean = new ShowCateBean();
    /**
     * Filter values sent as the fillter parameter. Sure rebuilds it, Cancel and tab-grid reloads
     * empty it, and onoff tabs add or remove single values.
     */
    List<String> sendServerfillterIds = new ArrayList<>();
    /**
     * Sent as the cid parameter; no code in this class assigns it after this point, so it is
     * always sent empty.
     */
    String cate_id = "";
    /**
     * Sent as tab_id; set by tapping a reload item in the tab grid and kept for later requests
     * until another such tap.
     */
    String tab_id = "";

    public static ShengzhuanzhiboFragment newInstance() {
        return new ShengzhuanzhiboFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The setup in init() runs only when the root view is first inflated; later calls hand
        // back the cached view.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_shengzhuanzhibo, container, false);
            init();
        } else {
            // A view can have only one parent, and returning a view still attached to the old
            // container would make the new attach throw IllegalStateException.
            ViewGroup parent = (ViewGroup) mInflate.getParent();
            if (parent != null) {
                parent.removeView(mInflate);
            }
        }
        // Registered on every onCreateView and paired with the unregister in onDestroyView;
        // EventBus throws if the same subscriber registers twice, so the pairing must be kept.
        EventBus.getDefault().register(this);
        return mInflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initSP() {
        // Location data is cached under the "location" name. Latitude, longitude and city id are
        // read only when a city is present; otherwise all four fields stay null.
        ACache aCache = ACache.get(mContext, "location");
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
        top = (FloatingActionButton) mInflate.findViewById(R.id.top);
        textCity = (TextView) mInflate.findViewById(R.id.textCity);
        cartnumberIv = (TextView) mInflate.findViewById(R.id.cartnumberIv);
        viewBar = mInflate.findViewById(R.id.viewBar);
        gridView = (ConvenientBanner) mInflate.findViewById(R.id.gridView);
        recyclerView = (EasyRecyclerView) mInflate.findViewById(R.id.recyclerView);
        banner = (ConvenientBanner) mInflate.findViewById(R.id.banner);
        appbar = (AppBarLayout) mInflate.findViewById(R.id.appbar);
        viewBanner = mInflate.findViewById(R.id.viewBanner);
        // The listener keeps the height fields up to date after each layout pass; it is removed in
        // onDestroy.
        viewBanner.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);

        tablayout = (TabLayout) mInflate.findViewById(R.id.tablayout);
        shouyYeHeadImageRv = (FlexboxLayout) mInflate.findViewById(R.id.shouyYeHeadImageRv);
        rootSwipeRefreshLayout = mInflate.findViewById(R.id.rootSwipeRefreshLayout);
        tabRecycler = mInflate.findViewById(R.id.tab_recycler);

    }

    /**
     * Each time the fragment becomes visible again, it asks the server for a newer app version.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogE("hidden:" + hidden);
        if (!hidden) {
            String upgradeMessageUrl = Constant.HOST + Constant.Url.INDEX_VERSION;
            UpgradeUtils.checkUpgradeBack(getActivity(), upgradeMessageUrl);
        }

    }

    @Override
    protected void initViews() {
        mInflate.findViewById(R.id.imageKeFu).setOnClickListener(this);
        mInflate.findViewById(R.id.imgeEWM).setOnClickListener(this);
        mInflate.findViewById(R.id.kefuIv).setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // For example, on a density of 3 with a 72px status bar, the bar becomes 40 * 3 + 72 =
        // 192px tall.
        layoutParams.height = (int) DpUtils.convertDpToPixel(40, mContext) + ScreenUtils.getStatusBarHeight(mContext);
        viewBar.setLayoutParams(layoutParams);
        if (mCity != null) {
            textCity.setText("" + mCity);
        }
        // Each page change animates for 1000 ms, and the banner turns to the next page every 5000
        // ms.
        banner.setScrollDuration(1000);
        banner.startTurning(5000);

        // The popup must exist before any tab can be selected, because selectTabLayout writes into
        // cateTitleName and gridPop.
        showCateWindow();
        initRecycler();
        // Pull-to-refresh on the outer layout reuses the same full reload as the list's own
        // refresh listener.
        rootSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ShengzhuanzhiboFragment.this.onRefresh();
            }
        });
    }

    @Override
    protected void setListeners() {
        textCity.setOnClickListener(this);
        // Only the list is scrolled back; the app bar keeps its current offset.
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });

        textSouSuo = (EditText) mInflate.findViewById(R.id.textSouSuo);
        // Every text change triggers a full reload, so each keystroke sends a first-page request
        // with the current keywords.
        textSouSuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onRefresh();
            }
        });

        mInflate.findViewById(R.id.imgeEWM).setOnClickListener(this);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is enabled only while the app bar is fully expanded at offset 0;
                // otherwise a downward drag is left to expand the bar.
                if (verticalOffset >= 0) {
                    rootSwipeRefreshLayout.setEnabled(true);
                } else {
                    rootSwipeRefreshLayout.setEnabled(false);
                }

                // The bar fades from clear to black while the banner collapses. Example: with a
                // banner height of 400 and an offset of -100, 100 / 400 = 0.25 gives an alpha of
                // 63. The fade is skipped until the layout listener has measured the banner.
                if (viewBannerHeight > 0) {
                    int abs = Math.abs(verticalOffset);
                    // Past the banner height the last colour is kept, so alpha never goes above
                    // 255.
                    if (abs > viewBannerHeight) {
                        return;
                    }
                    double i = abs * 1.0;
                    double v = viewBannerHeight * 1.0;
                    double v1 = i / v;
                    int alpha = (int) (v1 * 255);
                    int color = Color.argb(alpha, 0, 0, 0);
                    viewBar.setBackgroundColor(color);
                }

            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Reselecting the same tab calls the same handler, so a second tap toggles an onoff filter
        // again or closes an open popup.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTabLayout(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                selectTabLayout(tab);
            }
        });

    }

    /**
     * Handles a tap on a filter tab. Onoff tabs switch their single value in sendServerfillterIds
     * and reload at once. Other tabs collapse the banner, fill the popup with that tab's values
     * and open or close it.
     */
    void selectTabLayout(TabLayout.Tab tab) {
        final View view = tab.getCustomView();
        ShowCateBean showCateBean = fillterBeans.get(tab.getPosition());
        ImageView imageJiantou = (ImageView) view.findViewById(R.id.imageView);
        // The act flag on the first value is the current state. At 0 the value is added (turned
        // on); otherwise it is removed. The next response rebuilds the tab's look and its act
        // flag.
        if ("onoff".equals(showCateBean.getType())) {
            String value = showCateBean.getValue().get(0).getValue();
            if (showCateBean.getValue().get(0).getAct() == 0) {
                // The check avoids sending a duplicate value when the same onoff tab is switched
                // on twice before a response arrives.
                if (!sendServerfillterIds.contains(value)) {
                    sendServerfillterIds.add(value);
                }
                onRefresh();
            } else {
                sendServerfillterIds.remove(value);
                onRefresh();
            }
            return;
        }
        // Any type other than onoff uses the popup; "radio" is single choice and every other type
        // toggles values on its own (see the grid click handler).
        chooseType = fillterBeans.get(tab.getPosition()).getType();
        cateTitleName.setText(fillterBeans.get(tab.getPosition()).getName());
        curfillterBean = fillterBeans.get(tab.getPosition());
        // Collapses the banner first, so the popup drops from a known position under the bar.
        scrollToTop(false);
        // Values with act 1 are drawn in the basic colour and the rest in the normal text colour.
        // The grid's click handler edits these same objects.
        curCateGridViewAdapter = new CommonAdapter<ShowCateBean.ValueBean>(getContext(), R.layout.item_szzb_cate, curfillterBean.getValue()) {
            @Override
            protected void convert(com.zhy.adapter.abslistview.ViewHolder holder, ShowCateBean.ValueBean item, int position) {
                holder.setText(R.id.textTitle, item.getName());
                if (item.getAct() == 1) {
                    holder.setTextColorRes(R.id.textTitle, R.color.basic_color);
                } else {
                    holder.setTextColorRes(R.id.textTitle, R.color.textNew);
                }
            }
        };
        // The column count is the server's lineCount parsed as an int; a non-numeric value throws
        // NumberFormatException here.
        gridPop.setNumColumns(Integer.parseInt(indexStyle.getFillter().get(tab.getPosition()).getLineCount()));
        gridPop.setAdapter(curCateGridViewAdapter);

        // A second tap on an open tab only closes the popup without applying anything.
        if (catePopupWindow.isShowing()) {
            catePopupWindow.dismiss();
        } else {
            // A background drawable is set before showing so that outside touches can dismiss the
            // window on older platform versions.
            catePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Shown below viewBar, moved down by the measured tab layout height.
            catePopupWindow.showAsDropDown(viewBar, 0, tablayoutHeight);
        }
    }

    @Override
    protected void initData() {
        // Creates the QQ and WeChat API handles, clears the promotional image row and loads the
        // first page; the reload button of the error view calls this again.
        mTencent = Tencent.createInstance(Constant.QQ_ID, mContext);
        api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
        shouyYeHeadImageRv.removeAllViews();
        onRefresh();
    }

    //滑动到顶部
    public void scrollToTop(boolean zero) {
        // Works only when the app bar's behavior is a FlingBehavior; with any other behavior
        // nothing happens.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        if (behavior instanceof FlingBehavior) {
            FlingBehavior flingBehavior = (FlingBehavior) behavior;
            if (zero) {
                flingBehavior.setTopAndBottomOffset(0);
            } else {
                recyclerView.scrollToPosition(0);
                // An offset of minus the banner height collapses the banner fully; the returned
                // flag is only logged.
                boolean isOffset = flingBehavior.setTopAndBottomOffset(-viewBannerHeight);
                LogE("isOffset:" + isOffset);
                // Matches the full-collapse end of the fade in onOffsetChanged, where alpha
                // reaches 255.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The listener belongs to the cached root view, which outlives onDestroyView, so it is
            // removed only when the fragment itself is destroyed; any exception from the removal
            // is ignored.
            viewBanner.getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeObserver);
        } catch (Exception e) {

        }
    }

    /**
     * Heights measured by the layout listener; they stay 0 until the first layout pass, and the
     * bar fade is skipped while viewBannerHeight is 0.
     */
    int viewBannerHeight = 0;
    int tablayoutHeight = 0;
    int viewBarHeight = 0;
    int appBarHeight = 0;
    /**
     * Runs after every layout pass and records the current heights that the fade, the collapse and
     * the popup placement read.
     */
    ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            float y = viewBar.getY();
            // Sets the banner's minimum height from the bar height recorded on the previous pass;
            // on the first pass that value is still 0, and it catches up on the next pass.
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
     * Lays rooms out in wrapping rows with space around them, using the room holder for each item,
     * and wires load-more, error retry, item taps and the back-to-top button.
     */
    private void initRecycler() {
        MyFlexboxLayoutManager manager = new MyFlexboxLayoutManager(mContext);
        manager.setFlexWrap(FlexWrap.WRAP);//换行
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setJustifyContent(JustifyContent.SPACE_AROUND); //主轴平分
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // Clears any scroll listeners already attached before the back-to-top listener is added
        // below.
        recyclerView.removeAllOnScrollListeners();
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<LivehotsaleResponse.DataBean>(mContext) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShengzhuanzhiboHolder(getActivity(), parent, R.layout.item_shengzhuanzhibo, ShengzhuanzhiboFragment.this);
            }
        });
        // When the load-more footer comes into view, the current page is requested with the same
        // filters as the last refresh.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                XianShiQGMore();
            }

            private void XianShiQGMore() {
                ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String s) {
                        LogUtil.LogShitou("XianShiQGFragment--限时抢购更多", "" + s);
                        try {
                            // The page is advanced before the status is read, so it moves on even
                            // when the server rejects the request.
                            page++;
                            LivehotsaleResponse response = GsonUtils.parseJSON(s, LivehotsaleResponse.class);
                            String status = response.getStatus();
                            // Status "1" appends rows, "3" asks the user to log in again, and any
                            // other status or a parse error pauses loading more.
                            if ("1".equals(status)) {
                                List<LivehotsaleResponse.DataBean> data = response.getData();
                                adapter.addAll(data);
                            } else if ("3".equals(status)) {
                                MyDialog.showReLoginDialog(mContext, response.getInfo());
                            } else {
                                adapter.pauseMore();
                            }
                        } catch (Exception e) {
                            adapter.pauseMore();
                        }
                    }

                    @Override
                    public void onError(Response response) {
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
        // resumeMore is called both when the error footer shows and when it is tapped, which puts
        // the adapter back into the loading-more state.
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        //条目点击事件
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                LivehotsaleResponse.DataBean item = adapter.getItem(position);
                LogE("item:" + item.toString());
                //是否填写密码
                String is_pwd = item.getIs_pwd();
                // A value of "1" means the room is locked: the typed password is checked by the
                // server before startLive runs.
                if ("1".equals(is_pwd)) {
                    //直播需要密码
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("请输入房间密码", null, new MaterialDialog.InputCallback() {
                                @Override
                                public void onInput(MaterialDialog dialog, CharSequence input) {

                                }
                            })
                            .positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Empty input just closes the dialog; the room is not opened.
                                    if (dialog.getInputEditText().length() > 0) {

                                        HashMap params = new HashMap<>();
                                        params.put("live_id", item.getId());
                                        params.put("uid", userInfo.getUid());
                                        // Only the encrypted form of the typed password is sent,
                                        // never the plain text.
                                        params.put("pwd", UserPwdUtils.getPwdEncryption(dialog.getInputEditText().getText().toString()));
                                        // A successful check opens the room, and a failure shows
                                        // the server's message as a toast. The dialog is closed
                                        // right after sending and does not wait for the reply.
                                        ApiClient.post2(mContext, new OkObject(params, Constant.HOST + Constant.Url.LiveverifyPwd), new ApiClient.CallBack2() {
                                            @Override
                                            public void onSuccess(String body) {
                                                startLive(item);
                                            }

                                            @Override
                                            public void onError(String e) {
                                                ToastUtils.showShort(e);
                                            }
                                        });

                                        dialog.dismiss();
                                    } else {
                                        dialog.dismiss();
                                    }
                                }
                            }).show();

                } else {
                    //不需要密码直接进入
                    startLive(item);
                }
            }
        });

        //滚动到顶部附近时隐藏按钮
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: a distance of 50 hides the button and 150 shows it; a result of -1 also
                // shows it.
                int distance2 = RecycleViewDistancaUtil.getDistance2(recyclerView, 0);
                if (distance2 < 100 && distance2 != -1) {
                    top.setVisibility(View.GONE);
                } else {
                    top.setVisibility(View.VISIBLE);
                }
            }
        });
        // Pull-to-refresh on the list itself runs the same full reload.
        recyclerView.setRefreshListener(this);
    }

    /**
     * Picks how to open a room in priority order: a replay (is_hf) or an uploaded video (is_up)
     * opens playback with the item's URL; otherwise the server is asked for the live state first.
     * In the extras, heart_count is filled from like_num and member_count from join_num.
     */
    private void startLive(LivehotsaleResponse.DataBean item) {
        if ("1".equals(item.getIs_hf())) {//判断是否有回放
            String video_url = item.getVideo_url();
            if (!TextUtils.isEmpty(video_url)) {
                Intent intent = new Intent(getActivity(), MyTCPlaybackActivity.class);
                //跳转到点播界面
                intent.putExtra("play_url", item.getVideo_url());
                intent.putExtra("pusher_id", item.getUid());
                intent.putExtra("pusher_name", item.getNickName());
                intent.putExtra("pusher_avatar", item.getHeadimg());
                intent.putExtra("heart_count", item.getLike_num() + "");
                intent.putExtra("member_count", item.getJoin_num() + "");
                intent.putExtra("cid", item.getId());
                intent.putExtra("cover_pic", item.getImg());
                startActivity(intent);
            } else {
                ToastUtils.showShort("播放路径为空");
            }
        } else if ("1".equals(item.getIs_up())) {//视频上传类型
            String video_url = item.getVideo_url();
            if (!TextUtils.isEmpty(video_url)) {
                Intent intent = new Intent(getActivity(), MyTCPlaybackActivity.class);
                //跳转到点播界面
                intent.putExtra("play_url", item.getVideo_url());
                intent.putExtra("pusher_id", item.getUid());
                intent.putExtra("pusher_name", item.getNickName());
                intent.putExtra("pusher_avatar", item.getHeadimg());
                intent.putExtra("heart_count", item.getLike_num() + "");
                intent.putExtra("member_count", item.getJoin_num() + "");
                intent.putExtra("cid", item.getId());
                intent.putExtra("cover_pic", item.getImg());
                startActivity(intent);
            } else {
                ToastUtils.showShort("播放路径为空");
            }
        } else {
            // A live room without a player URL stops here with a toast, before any request is
            // made.
            String player = item.getPlayer();
            if (StringUtil.isEmpty(player)) {
                ToastUtils.showShort("获取直播路径失败");
                return;
            }

            // Asks the server for the room's state; uid and tokenTime are added only when user
            // info exists.
            String url = Constant.HOST + Constant.Url.Livecklive;
            HashMap params = new HashMap<>();
            if (userInfo != null) {
                params.put("uid", userInfo.getUid());
                params.put("tokenTime", tokenTime);
            }
            params.put("live_id", item.getId() + "");
            ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
                @Override
                public void onSuccess(String body) {
                    LiveckliveResponse mLiveckliveResponse = GsonUtils.parseJSON(body, LiveckliveResponse.class);
                    // Live now: fetch IM credentials, log in to IM, then open the audience screen.
                    // The loading dialog covers both steps and is cancelled on login success or
                    // failure.
                    if ("1".equals(mLiveckliveResponse.getState())) {//直播中
                        //链接im
                        String url1 = Constant.HOST + Constant.Url.Livemy_im_userSig;
                        HashMap<String, String> params1 = new HashMap<>();
                        if (userInfo != null) {
                            params1.put("uid", userInfo.getUid());
                        }
                        OkObject mOkObject1 = new OkObject(params1, url1);
                        showLoadingDialog();
                        ApiClient.post2(mContext, mOkObject1, new ApiClient.CallBack2() {
                            @Override
                            public void onSuccess(String body1) {
                                LogE("mLivemy_im_userSigResponse:    " + body1);
                                final Livemy_im_userSigResponse mLivemy_im_userSigResponse = GsonUtils.parseJSON(body1, Livemy_im_userSigResponse.class);
                                // The room id doubles as the IM group id, which is also passed as
                                // group_id to the audience screen.
                                TCUserMgr.getInstance().login("", item.getId() + "", mLivemy_im_userSigResponse.getUserid(), mLivemy_im_userSigResponse.getPassword(), new TCHTTPMgr.Callback() {

                                    @Override
                                    public void onSuccess(JSONObject data) {
                                        cancelLoadingDialog();//取消dialog
                                        Intent intent = new Intent(getActivity(), MyTCAudienceActivity.class);
                                        intent.putExtra("play_url", item.getPlayer());
                                        intent.putExtra("pusher_id", item.getUid());
                                        intent.putExtra("pusher_name", item.getNickName());
                                        intent.putExtra("pusher_avatar", item.getHeadimg());
                                        intent.putExtra("heart_count", item.getLike_num() + "");
                                        intent.putExtra("member_count", item.getJoin_num() + "");
                                        intent.putExtra("group_id", item.getId());
                                        intent.putExtra("play_type", true);
                                        intent.putExtra("file_id", item.getFile_id());
                                        intent.putExtra("cover_pic", item.getImg());
                                        intent.putExtra("room_title", item.getTitle());
                                        startActivity(intent);

                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        LogE("im  登录：" + code + "   msg:" + msg);
                                        ToastUtils.showShort("im  登录：" + code + "   msg:" + msg);
                                        cancelLoadingDialog();
                                    }
                                });
                            }

                            @Override
                            public void onError(String e) {
                                cancelLoadingDialog();
                                ToastUtils.showShort("请求用户信息信息错误");
                            }
                        });
                    } else if ("2".equals(mLiveckliveResponse.getState())) {//已结束
                        ToastUtils.showShort("直播已结束");
                    } else if ("3".equals(mLiveckliveResponse.getState())) {//重播
                        Intent intent = new Intent(getActivity(), MyTCPlaybackActivity.class);
                        //跳转到点播界面
                        intent.putExtra("play_url", mLiveckliveResponse.getVideo_url());
                        intent.putExtra("pusher_name", mLiveckliveResponse.getNickName());
                        intent.putExtra("heart_count", mLiveckliveResponse.getLike_num() + "");
                        intent.putExtra("member_count", mLiveckliveResponse.getLike_num() + "");
                        intent.putExtra("cid", mLiveckliveResponse.getId());
                        intent.putExtra("cover_pic", mLiveckliveResponse.getImg());
                        startActivity(intent);
                    }

                }

                // A failed state request shows nothing to the user.
                @Override
                public void onError(String e) {

                }
            });

        }
    }

    /**
     * Builds the list request shared by refresh and load-more. uid and tokenTime are added only
     * when user info exists, and every value is sent as a string.
     */
    private OkObject getXianShiQGOkObject() {
        String url = Constant.HOST + Constant.Url.Livehotsale;
        final HashMap params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("p", page + "");
        params.put("lng", lng + "");
        params.put("lat", lat + "");
        params.put("cid", cate_id + "");
        params.put("tab_id", tab_id + "");
        params.put("keywords", textSouSuo.getText().toString() + "");

        // Each value is followed by a comma. Example: ["a", "b"] gives "a,b," and an empty list
        // gives "".
        StringBuffer buffer1 = new StringBuffer();
        for (int i = 0; i < sendServerfillterIds.size(); i++) {
            String fillter = sendServerfillterIds.get(i);
            buffer1.append(fillter + "");
            buffer1.append(",");
        }
        params.put("fillter", buffer1.toString());
        return new OkObject(params, url);
    }

    /**
     * Reloads page 1 with the current filters and rebuilds everything that comes from the
     * response: promotional images, banner, rooms, filter tabs and the tab grid.
     */
    @Override
    public void onRefresh() {
        showLoadingDialog();
        page = 1;
        ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String body) {
                // Stops both the pull-to-refresh spinner and the loading dialog before the body is
                // parsed.
                rootSwipeRefreshLayout.setRefreshing(false);
                cancelLoadingDialog();
                try {
                    page++;
                    // indexStyle is replaced before the status check, so later tab taps read this
                    // response even when it carries an error status.
                    indexStyle = GsonUtils.parseJSON(body, LivehotsaleResponse.class);
                    Globals.log("xxxxx log" + indexStyle.toString());
                    if ("1".equals(indexStyle.getStatus())) {
                        List<LivehotsaleResponse.RecomCateBean> recom_cate = indexStyle.getRecom_cate();
                        // The promotional row is emptied and refilled from every recom_cate group
                        // that has at least one entry.
                        shouyYeHeadImageRv.removeAllViews();
                        for (int i = 0; i < recom_cate.size(); i++) {
                            LivehotsaleResponse.RecomCateBean recomCateBean = recom_cate.get(i);
                            if (recomCateBean.getList() != null && recomCateBean.getList().size() > 0) {
                                // Integer division: with 3 images, 100 / 3 = 33, so each image
                                // gets a flex basis of 0.33; a single image gets 1.0.
                                float percent = 100 / recomCateBean.getList().size();
                                for (int j = 0; j < recomCateBean.getList().size(); j++) {
                                    final LivehotsaleResponse.RecomCateBean.ListBean listBean = recomCateBean.getList().get(j);
                                    final ImageView imageView = new ImageView(mContext);
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // "web" opens the URL in WebActivity, and "webtb" does
                                            // the same with isTips set to true; any other jump
                                            // value does nothing.
                                            switch (listBean.getJump()) {
                                                case "web":
                                                    Intent intent = new Intent();
                                                    intent.setClass(mContext, WebActivity.class);
                                                    intent.putExtra("title", listBean.getName());
                                                    intent.putExtra("URL", listBean.getUrl());
                                                    startActivity(intent);
                                                    break;
                                                case "webtb":
                                                    Intent intent1 = new Intent();
                                                    intent1.putExtra("isTips", true);
                                                    intent1.setClass(mContext, WebActivity.class);
                                                    intent1.putExtra("title", listBean.getName());
                                                    intent1.putExtra("URL", listBean.getUrl());
                                                    startActivity(intent1);
                                                    break;
                                            }
                                        }
                                    });
                                    // Starts as full width and 100dp high; the height is replaced
                                    // once the bitmap has loaded.
                                    FlexboxLayout.LayoutParams layoutparams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.convertDpToPixel(getContext(), 100f));
                                    layoutparams.setFlexBasisPercent(percent / 100f);
                                    imageView.setLayoutParams(layoutparams);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    int imagePadding = ScreenUtils.convertDpToPixel(getContext(), 5f);
                                    layoutparams.setMargins(0, imagePadding, 0, imagePadding);
                                    imageView.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
                                    shouyYeHeadImageRv.addView(imageView);
                                    try {
                                        // When the bitmap arrives, the width is set to the screen
                                        // width and the height is scaled to keep the image's
                                        // aspect ratio. Example: a 750x300 image on a 1080px
                                        // screen gives 300 * 1080 / 750 = 432px. Multiplying
                                        // before dividing keeps the integer result accurate.
                                        Glide.with(mContext).asBitmap().load(listBean.getImg()).into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                int mImgViewWidth = resource.getWidth();
                                                int mImgViewHeight = resource.getHeight();
                                                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                                                layoutParams.width = ScreenUtils.getScreenWidth(mContext);
                                                layoutParams.height = mImgViewHeight * ScreenUtils.getScreenWidth(mContext) / mImgViewWidth;
                                                imageView.setLayoutParams(layoutParams);
                                                imageView.setImageBitmap(resource);
                                            }
                                        });
                                    } catch (Exception e) {

                                    }
                                }

                            }
                        }

                        // Copies each response banner into the model that LocalImageHolderView
                        // renders.
                        indexGoodsBanner = new ArrayList<>();
                        for (int i = 0; i < indexStyle.getBanner().size(); i++) {
                            LivehotsaleResponse.BannerBean bannerBean = indexStyle.getBanner().get(i);
                            BannerBean bannerBean1 = new BannerBean();
                            bannerBean1.setBgimg(bannerBean.getBgimg());
                            bannerBean1.setCode(bannerBean.getCode());
                            bannerBean1.setImg(bannerBean.getImg());
                            bannerBean1.setItemId(bannerBean.getItemId());
                            bannerBean1.setTitle(bannerBean.getTitle());
                            bannerBean1.setUrl(bannerBean.getUrl());
                            indexGoodsBanner.add(bannerBean1);
                        }
                        if (indexGoodsBanner != null) {
                            banner.setPages(new CBViewHolderCreator() {
                                @Override
                                public Object createHolder() {
                                    return new LocalImageHolderView();
                                }
                            }, indexGoodsBanner);
                            // The two drawables are the normal and selected dots of the page
                            // indicator.
                            banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                        }

                        List<LivehotsaleResponse.DataBean> data = indexStyle.getData();
                        // The list is cleared first, so a refresh replaces the rows rather than
                        // adding to them.
                        adapter.clear();
                        adapter.addAll(data);
                        // Rebuilds the tab filter model from the response, which discards any act
                        // changes made in the popup but not yet applied with Sure.
                        fillterBeans.clear();

                        for (int i = 0; i < indexStyle.getFillter().size(); i++) {

                            LivehotsaleResponse.FillterBean fillterBean = indexStyle.getFillter().get(i);
                            ShowCateBean showCateBean = new ShowCateBean();
                            showCateBean.setName(fillterBean.getName());
                            showCateBean.setType(fillterBean.getType());
                            List<ShowCateBean.ValueBean> valueBeans = new ArrayList<>();
                            for (int j = 0; j < fillterBean.getValue().size(); j++) {
                                LivehotsaleResponse.FillterBean.ValueBean valueBean = fillterBean.getValue().get(j);
                                ShowCateBean.ValueBean valueBean1 = new ShowCateBean.ValueBean();
                                // If reading act throws, the value counts as not selected (0).
                                int act = 0;
                                try {
                                    act = valueBean.getAct();
                                } catch (Exception e) {

                                }
                                valueBean1.setAct(act);
                                valueBean1.setName(valueBean.getName());
                                valueBean1.setValue(valueBean.getValue());
                                valueBeans.add(valueBean1);
                            }
                            showCateBean.setValue(valueBeans);
                            fillterBeans.add(showCateBean);
                        }
                        // Tabs are added with setSelected false, so none starts selected and the
                        // first tap on any tab fires onTabSelected.
                        tablayout.removeAllTabs();
                        for (int i = 0; i < fillterBeans.size(); i++) {

                            ShowCateBean bean = fillterBeans.get(i);
                            final View view = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_szzb, null);
                            TextView textTitle = (TextView) view.findViewById(R.id.textTitle);
                            textTitle.setText(bean.getName());
                            ImageView imageJiantou = (ImageView) view.findViewById(R.id.imageView);
                            // Onoff tabs show no arrow; when their value is on (act 1) the title
                            // is bold and uses the basic colour, otherwise it is plain light
                            // black.
                            if ("onoff".equals(bean.getType())) {
                                imageJiantou.setVisibility(View.GONE);
                                if (bean.getValue().get(0).getAct() == 1) {
                                    textTitle.getPaint().setFakeBoldText(true);
                                    textTitle.setTextColor(getResources().getColor(R.color.basic_color));
                                } else {
                                    textTitle.getPaint().setFakeBoldText(false);
                                    textTitle.setTextColor(getResources().getColor(R.color.light_black));
                                }

                            }
                            tablayout.addTab(tablayout.
                                    newTab().
                                    setCustomView(view), false);
                        }

                        //刷新标签
                        mTabRecyclerAdapter = new TabRecyclerAdapter(mContext, indexStyle.getTab());
                        tabRecycler.setAdapter(mTabRecyclerAdapter);
                        mTabRecyclerAdapter.notifyDataSetChanged();


                    } else if ("3".equals(indexStyle.getStatus())) {
                        MyDialog.showReLoginDialog(mContext, indexStyle.getInfo());
                    } else {
                        showError(indexStyle.getInfo());
                    }
                } catch (Exception e) {
                    showError("数据出错");
                }

            }

            @Override
            public void onError(Response response) {
                rootSwipeRefreshLayout.setRefreshing(false);
                cancelLoadingDialog();
                showError("网络出错");
            }

            // Replaces the list with an error view whose reload button shows progress and runs
            // initData again.
            public void showError(String error) {
                try {
                    View view1 = LayoutInflater.from(mContext).inflate(R.layout.view_loaderror, null);
                    TextView textMsg = (TextView) view1.findViewById(R.id.textMsg);
                    textMsg.setText(error);
                    View btn = view1.findViewById(R.id.buttonReLoad);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            recyclerView.showProgress();
                            initData();
                        }
                    });
                    recyclerView.setErrorView(view1);
                    recyclerView.showError();
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * City opens city selection, imgeEWM opens the notice page, kefuIv opens the service page, and
     * imageKeFu opens GouWuCActivity.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.textCity://选择城市
                intent.setClass(mContext, ChengShiXZActivity.class);
                startActivity(intent);
                break;

            case R.id.imgeEWM://公告
                // The notice and service URLs come from SPUtils; when the stored string is empty,
                // the tap does nothing.
                String message = SPUtils.getInstance().getString("message");
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "公告");
                intent.putExtra("URL", message);
                startActivity(intent);
                break;
            case R.id.kefuIv://客服
                String kfUrl = SPUtils.getInstance().getString("kfUrl");
                if (TextUtils.isEmpty(kfUrl)) {
                    return;
                }
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "客服");
                intent.putExtra("URL", "" + kfUrl);
                startActivity(intent);
                break;
            case R.id.imageKeFu:
                intent.setClass(mContext, GouWuCActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * EasyPermissions calls this again with request code 13 once the camera permission is granted,
     * so the scan screen opens after the user allows it.
     */
    @AfterPermissionGranted(13)
    private void methodRequiresTwoPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            ewm();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要开启定位权限", 13, perms);
        }
    }

    /**
     * Sets isChoosePic on the hosting MainActivity (the cast needs that host) and starts the scan
     * screen with request code 2032.
     */
    private void ewm() {
        ((MainActivity) mContext).isChoosePic = true;
        Intent intent = new Intent();
        intent.setClass(mContext, CaptureActivity.class);
        startActivityForResult(intent, 2032);
    }


    /**
     * Builds the filter popup once. Cancel clears every sent filter value, and Sure rebuilds the
     * values from the act flags; both close the popup and reload.
     */
    private void showCateWindow() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popwindow_szzb_new_show_cate, null);
        catePopupWindow = new PopupWindow(inflate);
        catePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        catePopupWindow.setFocusable(true);
        catePopupWindow.setOutsideTouchable(true);
        gridPop = (GridView4ScrollView) inflate.findViewById(R.id.gridPop);
        cateTitleName = (TextView) inflate.findViewById(R.id.textTitle);
        inflate.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
                // This clears the values of all tabs, including onoff ones, not just the open tab;
                // the act flags are then rebuilt from the next response.
                sendServerfillterIds.clear();
                onRefresh();
            }
        });
        inflate.findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
                // Collects every value with act 1 across all tabs. Example: tab A with values x
                // (act 1) and y (act 0) plus tab B with z (act 1) gives [x, z], sent as "x,z,".
                sendServerfillterIds.clear();
                for (int i = 0; i < fillterBeans.size(); i++) {

                    for (int j = 0; j < fillterBeans.get(i).getValue().size(); j++) {
                        if (fillterBeans.get(i).getValue().get(j).getAct() == 1) {
                            sendServerfillterIds.add(fillterBeans.get(i).getValue().get(j).getValue());
                        }
                    }
                }

                onRefresh();
                //请求服务器
            }
        });
        gridPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Radio: only the tapped value is set to 1 and all others to 0. Any other type
                // flips the tapped value between 0 and 1. Nothing is sent until Sure is pressed.
                if ("radio".equals(curfillterBean.getType())) {
                    for (int i = 0; i < curfillterBean.getValue().size(); i++) {
                        if (position == i) {
                            curfillterBean.getValue().get(i).setAct(1);
                        } else {
                            curfillterBean.getValue().get(i).setAct(0);
                        }
                    }
                } else {
                    if (curfillterBean.getValue().get(position).getAct() == 0) {
                        curfillterBean.getValue().get(position).setAct(1);
                    } else {
                        curfillterBean.getValue().get(position).setAct(0);
                    }
                }
                curCateGridViewAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Each time the fragment resumes, page 1 is reloaded and the cart badge is refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
        upcartnumberIv();
    }

    /**
     * Fetches the cart count and shows it on the badge; uid and tokenTime are sent only when
     * logged in.
     */
    private void upcartnumberIv() {
        String url = Constant.HOST + Constant.Url.Cartcartnum;
        HashMap<String, String> params = new HashMap<>();
        if (isLogin) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        ApiClient.post(mContext, new OkObject(params, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String body) {
                LogUtils.e("数量：" + body);
                try {
                    FittingcartnumResponse response = (FittingcartnumResponse) GsonUtils.parseJSONArray(body, FittingcartnumResponse.class);
                    if ("1".equals(response.getStatus())) {
                        int count = 0;
                        try {
                            // A count that is not a number is treated as 0, and a count of 0 or
                            // less hides the badge.
                            count = Integer.parseInt(response.getCart_num());
                        } catch (Exception e) {
                        }
                        if (count > 0) {
                            cartnumberIv.setVisibility(View.VISIBLE);
                            cartnumberIv.setText("" + count);
                        } else {
                            cartnumberIv.setVisibility(View.GONE);
                        }
                    }

                } catch (Exception e) {
                }

            }

            @Override
            public void onError(Response response) {

            }
        });
    }

    @Subscribe
    public void receiveRefreshSZZBFragmentEvent(RefreshSZZBFragmentEvent event) {
    }

    @Override
    protected void initIntent() {

    }

    //底部标签adapter
    int curChooseTabIndex = 0;

    /**
     * Grid of image tabs taken from the response's tab list; animated images load as GIFs, others
     * centre-cropped with a placeholder.
     */
    public class TabRecyclerAdapter extends CommonAdapter<LivehotsaleResponse.TabBean> {


        public TabRecyclerAdapter(Context context, List<LivehotsaleResponse.TabBean> datas) {
            super(context, R.layout.item_grid_shouye_a, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final LivehotsaleResponse.TabBean t, int position) {
            ImageView imageImg = (ImageView) holder.getView(R.id.imageImg);


            // The match is case-sensitive, so a name ending in "GIF" goes through the static image
            // path.
            if (t.getImg().endsWith("gif")) {
                Glide.with(mContext)
                        .asGif()
                        .load(t.getImg())
                        .into(imageImg);
            } else {
                new GlideUtils.GlideUtilsBuilder()
                        .with(mContext)
                        .load(t.getImg())
                        .centerCrop()
                        .placeholder(R.mipmap.ic_empty)
                        .into(imageImg);
            }

            imageImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only "reload" items act: they set tab_id, drop every filter value and reload
                    // page 1 for that tab.
                    if ("reload".equals(t.getJump())) {
                        tab_id = t.getValue();
                        sendServerfillterIds.clear();
                        onRefresh();
                    }
                }
            });
        }
    }

    /**
     * Grid adapter for CateBean items that shows each item's image and name; getCount returns the
     * base count unchanged.
     */
    private class MyAdapter extends CommonAdapter<LivehotsaleResponse.CateBean> {

        @Override
        public int getCount() {
            return super.getCount();
        }

        public MyAdapter(Context context, int layoutId, List<LivehotsaleResponse.CateBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, LivehotsaleResponse.CateBean t, int position) {
            ImageView imageImg = (ImageView) holder.getView(R.id.imageImg);
            try {
                // Same GIF check as the tab grid, with animation off and centre crop. Exceptions
                // while loading the image are ignored, and the title is still set.
                if (t.getImg().endsWith("gif")) {
                    Glide.with(mContext)
                            .asGif()
                            .apply(RequestOptions.noAnimation().centerCrop())
                            .load(t.getImg())
                            .into(imageImg);
                } else {
                    new GlideUtils.GlideUtilsBuilder()
                            .with(mContext)
                            .load(t.getImg())
                            .centerCrop()
                            .placeholder(R.mipmap.ic_empty)
                            .into(imageImg);
                }
            } catch (Exception e) {

            }
            holder.setText(R.id.textTitle, t.getName());

        }

    }


}
