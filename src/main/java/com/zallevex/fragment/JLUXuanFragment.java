/*
 * Shows a home screen with a banner carousel, a strip of filter tabs and a paged product list, all
 * filled from one list request. onRefresh resets the page, posts the request built by
 * getXianShiQGOkObject, and on success rebuilds the banner, the recycler (its column count comes
 * from the response) and the filter tabs. Reaching the list footer posts the same request for the
 * next page. Filter choices live as act flags on ShowCateBean values; they are gathered into
 * sendServerfillterIds, which every request sends as its "fillter" parameter. A global layout
 * listener caches view heights that the app bar fade, scrollToTop and the popup position all read.
 */
package com.zallevex.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.activity.FenLeiActivity;
import com.zallevex.activity.FittingRoomMainActivity;
import com.zallevex.activity.MainActivity;
import com.zallevex.activity.SouSuoActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.bean.ShowCateBean;
import com.zallevex.constant.Constant;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.event.RefreshSZZBFragmentEvent;
import com.zallevex.model.BannerBean;
import com.zallevex.model.OkObject;
import com.zallevex.model.UxindexResponse;
import com.zallevex.util.ACache;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.FlingBehavior;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.UpgradeUtils;
import com.zallevex.viewholder.JingLingUXuanHolder;
import com.zallevex.viewholder.LocalImageHolderView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页
 */
public class JLUXuanFragment extends ZjbBaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Request code passed to startActivityForResult when the capture screen is opened in ewm.
     */
    private static final int RcBlack = 2032;

    private FloatingActionButton top;
    private EasyRecyclerView recyclerView;
    /**
     * Page number for the next request. onRefresh resets it to 1 and its reply sets it to 2, and
     * each successful load-more raises it by one, so after the first page loads a load-more asks
     * for page 2.
     */
    private int page = 1;
    private ConvenientBanner banner;
    private AppBarLayout appbar;
    private TabLayout tablayout;
    private IWXAPI api;
    private View viewBar;
    private View viewBanner;
    SwipeRefreshLayout rootSwipeRefreshLayout;
    private RecyclerArrayAdapter<UxindexResponse.DataBean> adapter;
    /**
     * Last response parsed by onRefresh; selectTabLayout reads its fillter list by tab position,
     * so tab order must match the order of fillterBeans.
     */
    private UxindexResponse indexStyle;//首页所有样式布局
    /**
     * Root view kept for the fragment's lifetime so the layout is inflated and init() runs only
     * once, even when onCreateView is called again.
     */
    private View mInflate;
    private List<BannerBean> indexGoodsBanner;
    private String chooseType;

    /**
     * 分类
     */
    GridView4ScrollView gridPop;
    /**
     * Title view inside the filter popup; selectTabLayout sets it to the name of the tab that was
     * tapped.
     */
    TextView cateTitleName;

    /**
     * Filter groups copied from the response, one per tab, at the same index as the tab position.
     */
    List<ShowCateBean> fillterBeans = new ArrayList<>();//数据源
    //展开的时候  正在操作该筛选
    ShowCateBean curfillterBean = new ShowCateBean();

    //请求服务器的数据
    List<String> sendServerfillterIds = new ArrayList<>();

    public static JLUXuanFragment newInstance() {
        return new JLUXuanFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and wires everything; later calls reuse the cached view and its
        // listeners.
        if (null == mInflate) {
            mInflate = inflater.inflate(R.layout.fragment_jinglinguxuan, container, false);
            init();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }

        // Matched by unregister in onDestroyView, so each created view registers exactly once.
        EventBus.getDefault().register(this);
        return mInflate;
    }

    @Subscribe
    public void receiveRefreshSZZBFragmentEvent(RefreshSZZBFragmentEvent event) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initSP() {
        String city = ACache.get(mContext, "location").getAsString("city");
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void findID() {
        top = (FloatingActionButton) mInflate.findViewById(R.id.top);
        viewBar = mInflate.findViewById(R.id.viewBar);
        // This id comes from the picture library's R class, so the fragment layout must hold a
        // view with that id for the cast to work.
        recyclerView = (EasyRecyclerView) mInflate.findViewById(com.luck.picture.lib.R.id.recyclerView);
        banner = (ConvenientBanner) mInflate.findViewById(R.id.banner);
        appbar = (AppBarLayout) mInflate.findViewById(R.id.appbar);
        viewBanner = mInflate.findViewById(R.id.viewBanner);
        // Caches view heights after every layout pass; the listener is removed in onDestroy.
        viewBanner.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);
        tablayout = (TabLayout) mInflate.findViewById(R.id.tablayout);
        rootSwipeRefreshLayout = (SwipeRefreshLayout) mInflate.findViewById(R.id.rootSwipeRefreshLayout);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogE("hidden:" + hidden);
        // Runs the upgrade check each time the fragment becomes visible again, not when it is
        // hidden.
        if (!hidden) {
            UpgradeUtils.checkUpgradeBack(getActivity(), Constant.HOST + Constant.Url.INDEX_VERSION);
        }
    }

    @Override
    protected void initViews() {

        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Bar height is 40dp plus the status bar. For example, at density 3 with a 72px status bar
        // this is 120 + 72 = 192px.
        layoutParams.height = (int) DpUtils.convertDpToPixel(40, mContext) + ScreenUtils.getStatusBarHeight(mContext);
        viewBar.setLayoutParams(layoutParams);
        // Banner page changes animate over 1000 ms and turn automatically every 5000 ms.
        banner.setScrollDuration(1000);
        banner.startTurning(5000);
        // The popup must exist before any tab is selected, because selectTabLayout uses gridPop,
        // cateTitleName and catePopupWindow.
        showCateWindow();
        // Single-column placeholder until the first response supplies its own lineCount.
        initRecycler(1);

        rootSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                JLUXuanFragment.this.onRefresh();
            }
        });
    }

    @Override
    protected void setListeners() {
        mInflate.findViewById(R.id.fenleiLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FenLeiActivity.class);
                mContext.startActivity(intent);
            }
        });
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        mInflate.findViewById(R.id.textSouSuo).setOnClickListener(this);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {//监听appBar伸缩
            //verticalOffset 这个值 取决于滑动的方向
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                //verticalOffset >= 0 代表列表滑动到最顶部 // 刷新控件不处理设置刷新控件属性
                if (verticalOffset >= 0) {
                    // Pull-to-refresh is allowed only while the app bar is fully expanded, so the
                    // pull gesture does not compete with collapsing the banner.
                    rootSwipeRefreshLayout.setEnabled(true);
                } else {
                    rootSwipeRefreshLayout.setEnabled(false);
                }
                // The height stays 0 until the layout listener has run; returning early here
                // avoids dividing by zero below.
                if (viewBannerHeight <= 0) {
                    return;
                }
                int bannerOverScroll = Math.abs(verticalOffset);//垂直偏移量的绝对值 、ScrollY
                if (bannerOverScroll > viewBannerHeight) {//不处理收起时候的样式
                    return;
                }
                // Bar darkness follows how far the banner has scrolled. For example, a 600px
                // banner at offset -300 gives 0.5, alpha 127 and half-transparent black; at -600
                // it gives 255, fully opaque.
                double alp = (double) bannerOverScroll / (double) viewBannerHeight;
                int allAlp = (int) (alp * 255);
                int color = Color.argb(allAlp, 0, 0, 0);
                viewBar.setBackgroundColor(color);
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

        // Selecting and reselecting both go to selectTabLayout, so tapping the same tab again
        // toggles the popup or the onoff filter again.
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
     * 选中筛选栏的标签
     *
     * @param tab
     */
    void selectTabLayout(TabLayout.Tab tab) {
        // An onoff group adds or removes its single value's id and refreshes at once. Any other
        // group is loaded into the popup grid, which is then shown or hidden.
        View customView = tab.getCustomView();
        ShowCateBean fillterBean = fillterBeans.get(tab.getPosition());
        ImageView imageView = (ImageView) customView.findViewById(R.id.imageView);
        // An onoff group uses only its first value: act 0 adds its id to the request list and act
        // 1 removes it. Both paths reload from page 1.
        if ("onoff".equals(fillterBean.getType())) {//onoff操作
            ShowCateBean.ValueBean value = fillterBean.getValue().get(0);
            String fV = value.getValue();
            if (fillterBean.getValue().get(0).getAct() == 0) {
                //加 刷新
                if (!sendServerfillterIds.contains(fV)) {
                    sendServerfillterIds.add(fV);
                }
                onRefresh();
            } else {
                //删 刷新
                sendServerfillterIds.remove(fV);
                onRefresh();
            }
        } else {
            // Popup mode: the title, the current group and the grid adapter are all taken from the
            // tapped tab's position in fillterBeans.
            chooseType = fillterBeans.get(tab.getPosition()).getType();
            cateTitleName.setText(fillterBeans.get(tab.getPosition()).getName());
            curfillterBean = fillterBeans.get(tab.getPosition());
            // Collapses the banner so the tab strip sits directly under the bar before the popup
            // drops below it.
            scrollToTop(false);
            curCateGridViewAdapter
                    = new CommonAdapter<ShowCateBean.ValueBean>(getContext(), R.layout.item_szzb_cate, curfillterBean.getValue()) {
                @Override
                protected void convert(ViewHolder viewHolder, ShowCateBean.ValueBean bean, int position) {
                    viewHolder.setText(R.id.textName, bean.getName());
                    // act 1 marks a chosen value, drawn in the highlight color; every other value
                    // uses the normal text color.
                    if (bean.getAct() == 1) {
                        viewHolder.setTextColorRes(R.id.textName, R.color.warm_colors_in_winter_color);
                    } else {
                        viewHolder.setTextColorRes(R.id.textName, R.color.textNew);
                    }
                }
            };
            // Starts at one column. If the group's lineCount is missing or not numeric, the parse
            // throws and one column stays.
            gridPop.setNumColumns(1);
            try {
                gridPop.setNumColumns(Integer.parseInt(indexStyle.getFillter().get(tab.getPosition()).getLineCount()));
            } catch (Exception e) {

            }
            gridPop.setAdapter(curCateGridViewAdapter);
            // A second tap on a tab while the popup is open closes it instead of opening it again.
            if (catePopupWindow.isShowing()) {
                catePopupWindow.dismiss();
            } else {
                catePopupWindow.setBackgroundDrawable(new BitmapDrawable());
                // Anchored to viewBar and shifted down by the cached tab strip height, so the
                // popup opens just below the tabs.
                catePopupWindow.showAsDropDown(viewBar, 0, tablayoutHeight);
            }
        }
    }

    @Override
    protected void initData() {
        api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
        // First load. onResume also calls onRefresh, so a resume triggers another load.
        onRefresh();
    }

    public void scrollToTop(boolean isAlph) {

        // Takes effect only when the app bar's behavior is a FlingBehavior; otherwise nothing
        // happens. true re-expands the banner (offset 0). false jumps the list to its first item,
        // shifts the app bar up by the banner height so the banner is hidden, and paints the bar
        // opaque black.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof FlingBehavior) {
            FlingBehavior behavior1 = (FlingBehavior) behavior;
            if (isAlph) {
                behavior1.setTopAndBottomOffset(0);
            } else {
                recyclerView.scrollToPosition(0);
                boolean b = behavior1.setTopAndBottomOffset(-viewBannerHeight);
                LogE("isOffset:" + b);
                // Alpha 255 is the same color the offset listener reaches at full collapse.
                viewBar.setBackgroundColor(Color.argb(255, 0, 0, 0));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Any exception from removing the listener is swallowed.
            viewBanner.getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeObserver);
        } catch (Exception e) {

        }
    }

    /**
     * Heights in pixels, cached by the layout listener; they are 0 before the first layout pass.
     */
    int viewBannerHeight = 0;
    int tablayoutHeight = 0;
    int viewBarHeight = 0;
    int appBarHeight = 0;

    ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            //监听
            float y = viewBar.getY();
            // The banner's minimum height follows the bar height cached on the previous pass, so
            // the banner never collapses shorter than the bar. The new bar height takes effect one
            // layout pass later.
            if (viewBanner.getMinimumHeight() != viewBarHeight) {
                viewBanner.setMinimumHeight(viewBarHeight);
            }
            viewBarHeight = viewBar.getHeight();
            viewBannerHeight = viewBanner.getHeight();
            tablayoutHeight = tablayout.getHeight();
            appBarHeight = appbar.getHeight();
        }
    };

    int curChooseTabIndex = 0;
    String cate_id = "";
    String tab = "";
    private DividerDecoration itemDecoration;

    /**
     * Rebuilt on every successful refresh with the response's column count, which replaces the
     * adapter and its footer listeners.
     */
    private void initRecycler(final int lineCount) {
        // Column count comes from the caller: 1 at start-up, then the response's lineCount.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, lineCount));

        //分隔线，只能用DividerDecoration，因为有GridLayoutManager和LinearLayoutManager两种，没有垂直或水平的区分
        int dm = (int) getResources().getDimension(R.dimen.dp_5);
        // The divider of an earlier build is removed first, so rebuilding does not stack them.
        recyclerView.removeItemDecoration(itemDecoration);
        itemDecoration = new DividerDecoration(ContextCompat.getColor(mContext, R.color.background), dm, dm, dm);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // Clears earlier scroll listeners first, so rebuilding does not stack more than one
        // top-button listener.
        recyclerView.removeAllOnScrollListeners();
        adapter = new RecyclerArrayAdapter<UxindexResponse.DataBean>(mContext) {


            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                int layoutId = R.layout.item_jlux_fragment;
                // One column uses item_jlux_fragment; any other column count uses
                // item_jlux_fragment2.
                if (lineCount != 1) {
                    layoutId = R.layout.item_jlux_fragment2;
                }
                return new JingLingUXuanHolder(parent, layoutId, JLUXuanFragment.this);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        //上提加载更多
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Runs when the load-more footer becomes visible, requesting the current value of
                // page.
                XianShiQGMore();
            }

            private void XianShiQGMore() {
                ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtil.LogShitou("XianShiQGFragment--限时抢购更多", response + "");
                        try {
                            // page rises only when the rows of status 1 are added, so a failed
                            // status or parse keeps the same page number for the retry.
                            UxindexResponse xianShiQgBean = GsonUtils.parseJSON(response, UxindexResponse.class);
                            String status = xianShiQgBean.getStatus();
                            // Status 1 appends the rows, status 3 shows the re-login dialog, and
                            // any other status or a parse failure pauses loading until resumeMore
                            // is called.
                            if ("1".equals(status)) {
                                List<UxindexResponse.DataBean> data = xianShiQgBean.getData();
                                adapter.addAll(data);
                                page++;
                            } else if ("3".equals(status)) {
                                MyDialog.showReLoginDialog(mContext, xianShiQgBean.getInfo());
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
        //上提没有更多
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
            }
        });
        //下提加载失败
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                // Showing or tapping the error footer resumes load-more, so the next footer
                // display retries.
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the back-to-top button once the list is 100 or more pixels from the top; a
                // result of -1 is also treated as far away.
                int curMaxItemPosition = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                if (curMaxItemPosition < 100 && curMaxItemPosition != -1) {
                    top.setVisibility(View.GONE);
                } else {
                    top.setVisibility(View.VISIBLE);
                }
            }
        });
        // Pull-to-refresh inside the list calls the same onRefresh as the outer swipe layout.
        recyclerView.setRefreshListener(this);
    }

    /**
     * Sends uid and tokenTime only when userInfo is set, plus the page as "p" and the filter ids
     * joined with a trailing comma after each one; for example, ids a and b become "a,b,".
     */
    private OkObject getXianShiQGOkObject() {
        String serviceAddress = Constant.HOST + Constant.Url.Uxindex;  //服务器地址
        HashMap<String, String> params = new HashMap<>();
        if (null != userInfo) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("p", page + "");
        StringBuffer fillID = new StringBuffer();
        for (int i = 0; i < sendServerfillterIds.size(); i++) {
            fillID.append(sendServerfillterIds.get(i) + "");
            fillID.append(",");
        }
        params.put("fillter", fillID.toString());
        return new OkObject(params, serviceAddress);
    }

    @Override
    public void onRefresh() {
        //显示loading
        showLoadingDialog();
        // Reset before the request is built, so a refresh always asks for page 1.
        page = 1;
        ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                // Both refresh indicators stop on success, before parsing, so they stop even when
                // the data turns out to be bad.
                rootSwipeRefreshLayout.setRefreshing(false);
                //取消显示loading
                cancelLoadingDialog();
                LogUtil.LogShitou("限时购", response);
                try {
                    // page becomes 2 here, so the next load-more asks for the second page, also when
                    // two refreshes (initData and onResume) answer one after the other.
                    page = 2;
                    indexStyle = GsonUtils.parseJSON(response, UxindexResponse.class);
                    String status = indexStyle.getStatus();
                    if ("1".equals(status)) {
                        //创建么一个banner，把model转化过去
                        indexGoodsBanner = new ArrayList<>();
                        for (int i = 0; i < indexStyle.getBanner().size(); i++) {
                            UxindexResponse.BannerBean bannerModel = indexStyle.getBanner().get(i);
                            BannerBean oldBannerModel = new BannerBean();
                            //bgimg
                            oldBannerModel.setBgimg(bannerModel.getImg());
                            oldBannerModel.setCode(bannerModel.getCode());
                            oldBannerModel.setImg(bannerModel.getImg());
                            oldBannerModel.setItemId(bannerModel.getItemId());
                            oldBannerModel.setTitle(bannerModel.getTitle());
                            oldBannerModel.setUrl(bannerModel.getUrl());

                            indexGoodsBanner.add(oldBannerModel);
                        }
                        if (null != indexGoodsBanner) {
                            banner.setPages(
                                    new CBViewHolderCreator() {
                                        @Override
                                        public LocalImageHolderView createHolder() {
                                            return new LocalImageHolderView();
                                        }
                                    }, indexGoodsBanner);
                            banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                        }

                        List<UxindexResponse.DataBean> data = indexStyle.getData();


                        // Throws when lineCount is not numeric, which leads to the error view
                        // below. The recycler and adapter are rebuilt before the new rows are
                        // added.
                        initRecycler(Integer.parseInt(indexStyle.getLineCount()));
                        adapter.clear();
                        adapter.addAll(data);

                        //过滤
                        fillterBeans.clear();
                        // Rebuilds every filter group from the response, so choices kept locally
                        // are replaced by the server's act values on each refresh.
                        for (int i = 0; i < indexStyle.getFillter().size(); i++) {
                            UxindexResponse.FillterBean fillterBean = indexStyle.getFillter().get(i);
                            ShowCateBean beanNew = new ShowCateBean();
                            beanNew.setName(fillterBean.getName());
                            beanNew.setType(fillterBean.getType());
                            List<ShowCateBean.ValueBean> valueBeanList = new ArrayList<>();
                            for (int j = 0; j < fillterBean.getValue().size(); j++) {
                                UxindexResponse.FillterBean.ValueBean valueBean = fillterBean.getValue().get(j);
                                ShowCateBean.ValueBean valueBeanNew = new ShowCateBean.ValueBean();

                                // act stays 0 if reading it from the response throws.
                                int act = 0;
                                try {
                                    act = valueBean.getAct();
                                } catch (Exception e) {

                                }
                                valueBeanNew.setAct(act);
                                valueBeanNew.setName(valueBean.getName());
                                valueBeanNew.setValue(valueBean.getValue());
                                valueBeanList.add(valueBeanNew);
                            }
                            beanNew.setValue(valueBeanList);
                            fillterBeans.add(beanNew);
                        }

                        // Tabs are rebuilt so their indices match fillterBeans again. Each is
                        // added unselected, so no popup opens on its own.
                        tablayout.removeAllTabs();
                        for (int i = 0; i < fillterBeans.size(); i++) {
                            ShowCateBean fillterBean = fillterBeans.get(i);
                            //不选中
                            View imgView2 = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_szzb, null);
                            TextView textTitle = (TextView) imgView2.findViewById(R.id.textTitle);
                            textTitle.setText(fillterBean.getName());
                            ImageView imageView = (ImageView) imgView2.findViewById(R.id.imageView);

                            // onoff tabs hide the arrow icon and show their state with bold text:
                            // bold when the first value's act is 1.
                            if ("onoff".equals(fillterBean.getType())) {
                                imageView.setVisibility(View.GONE);
                                if (fillterBean.getValue().get(0).getAct() == 1) {
                                    textTitle.getPaint().setFakeBoldText(true);
                                } else {
                                    textTitle.getPaint().setFakeBoldText(false);
                                }
                            }

                            tablayout.addTab(tablayout.newTab().setCustomView(imgView2), false);
                        }

                    } else if ("3".equals(status)) {
                        // Status 3 shows the re-login dialog with the server's message and leaves
                        // the list unchanged.
                        MyDialog.showReLoginDialog(mContext, indexStyle.getInfo());
                    } else {
                        showError(indexStyle.getInfo());
                    }
                } catch (Exception e) {
                    // Any failure while parsing or mapping the response ends here.
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                rootSwipeRefreshLayout.setRefreshing(false);
                //取消显示loading
                cancelLoadingDialog();
                showError("网络出错");
            }

            // Replaces the list with an error view showing des. Its reload button shows progress
            // and calls initData, which runs onRefresh again.
            public void showError(String des) {
                try {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.view_loaderror, null);
                    TextView textMsg = (TextView) view.findViewById(R.id.textMsg);
                    textMsg.setText(des);
                    view.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            recyclerView.showProgress();
                            initData();
                        }
                    });
                    recyclerView.setErrorView(view);
                    recyclerView.showError();
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One Intent is shared by all cases; only the search case fills and starts it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.imageKeFu:
                FittingRoomMainActivity.startFittingRoomMainActivity(mContext);
                break;
            case R.id.textSouSuo://搜索
                // Search is opened with type 0 as an extra.
                intent.putExtra("type", 0);
                intent.setClass(mContext, SouSuoActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 申请权限
     */
    @AfterPermissionGranted(13)
    private void methodRequiresTwoPermission() {
        // The same request code 13 is used in the annotation and in requestPermissions, so after
        // the camera permission is granted this method runs again and reaches ewm.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            //拥有权限
            ewm();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启定位权限", 13, perms);
        }
    }

    /**
     * 二维码
     */
    private void ewm() {
        ((MainActivity) mContext).isChoosePic = true;
        // The cast just above requires the host context to be MainActivity; any other host throws
        // ClassCastException.
        Intent intent = new Intent();
        intent.setClass(mContext, CaptureActivity.class);
        startActivityForResult(intent, RcBlack);
    }

    private PopupWindow catePopupWindow;

    /**
     * Builds the popup once. Cancel clears every filter id and reloads; OK rebuilds the ids from
     * all values with act 1 across all groups; tapping a grid item only changes act flags in
     * memory until OK is pressed.
     */
    private void showCateWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_szzb_new_show_cate, null);
        catePopupWindow = new PopupWindow(contentView);
        catePopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and touchable outside, so a tap outside the popup can close it.
        catePopupWindow.setFocusable(true);
        catePopupWindow.setOutsideTouchable(true);
        gridPop = (GridView4ScrollView) contentView.findViewById(R.id.gridPop);
        cateTitleName = (TextView) contentView.findViewById(R.id.textTitle);
        contentView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
                // Cancel drops every filter, including onoff ones, before reloading.
                sendServerfillterIds.clear();
                onRefresh();
            }
        });
        contentView.findViewById(R.id.textOk).setOnClickListener(new View.OnClickListener() {//确定按钮
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
                sendServerfillterIds.clear();
                // Scans every group, not only the open one. For example, group A with values x
                // (act 1) and y (act 0), and group B with z (act 1), sends x and z.
                for (int i = 0; i < fillterBeans.size(); i++) {
                    for (int j = 0; j < fillterBeans.get(i).getValue().size(); j++) {
                        if (fillterBeans.get(i).getValue().get(j).getAct() == 1) {
                            sendServerfillterIds.add(fillterBeans.get(i).getValue().get(j).getValue());
                        }
                    }
                }
                onRefresh();
            }
        });
        gridPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // radio groups keep exactly one choice: tapping index 1 of three values leaves
                // acts 0,1,0. Other group types flip only the tapped value between 0 and 1.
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
                // Redraws the grid so the text colors follow the new act values.
                curCateGridViewAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebuilt every time a non-onoff tab is selected; the grid click handler uses whichever
     * adapter is current.
     */
    CommonAdapter<ShowCateBean.ValueBean> curCateGridViewAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes.
        onRefresh();
    }
}
