/*
 * Drives a product listing screen: a collapsing app bar holds a banner carousel, a category grid,
 * up to three promo images, four sort tabs and a filter popup, all above a paginated two-column
 * product grid. onRefresh resets the page counter and posts the items request that
 * getXianShiQGOkObject builds from the shared state page, cate_id, sorts and fillterIds. One
 * successful response refills every section at once. Reaching the list end posts the same request
 * for the next page and appends the results. Sort-tab clicks and the popup's confirm or cancel
 * buttons change that shared state and then call onRefresh, while a "CateFanJ" broadcast replaces
 * one filter group in place.
 */
package com.zallevex.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.zallevex.R;
import com.zallevex.activity.ChanPinXQXActivity;
import com.zallevex.activity.EmptyActivity;
import com.zallevex.activity.JingLingListActivity;
import com.zallevex.activity.SouSuoActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.BannerBean;
import com.zallevex.model.ItemsIndex;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.FlingBehavior;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.viewholder.FanJiaCateViewHolder;
import com.zallevex.viewholder.FanJiaSHViewHolder;
import com.zallevex.viewholder.LocalImageHolderView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener and is registered on the list, so a
 * pull-to-refresh gesture runs the same full reload as the first load.
 */
public class FanJiaSHFragment extends ZjbBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle key under which newInstance stores the value and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "pid";
    /**
     * Page number for the next request. onRefresh sets it to 1, and every success callback of the
     * latest refresh increments it before parsing. After the first load it is 2, so the first
     * load-more call asks for page 2.
     */
    private int page = 1;
    /**
     * Incremented by each onRefresh; a response whose request was sent under an older value is
     * ignored.
     */
    private int requestGeneration = 0;
    private Badge badge;
    /**
     * Root view kept across onCreateView calls so the views and their listeners are built only
     * once.
     */
    private View mInflate;
    private String pid;
    private String cate_id;
    /**
     * Banner pages rebuilt from each refresh response and handed to the carousel.
     */
    private List<BannerBean> indexGoodsBanner = new ArrayList<>();
    /**
     * Product grid adapter. It is created in initViews and receives the first page on refresh and
     * later pages on load-more.
     */
    private RecyclerArrayAdapter<ItemsIndex.DataBean> adapter;
    /**
     * Adapter of the filter popup's list. It is created in initRecycler and filled from
     * fillterBeans.
     */
    private RecyclerArrayAdapter<ItemsIndex.FillterBean> adapterCate;
    private MyAdapter myAdapter;
    /**
     * Backing list shared by reference with MyAdapter, so clearing and refilling it followed by
     * notifyDataSetChanged updates the category grid.
     */
    private List<ItemsIndex.CateBean> cateBeans = new ArrayList<>();
    /**
     * Promo image entries; entry i is drawn into imageImgs[i], and its click handler reads the
     * same index.
     */
    private List<ItemsIndex.Cate2Bean> cate2Beans = new ArrayList<>();
    /**
     * Filter popup, built once in showCateWindow and then only shown or dismissed.
     */
    private PopupWindow catePopupWindow;

    /**
     * Creates the fragment with the given value stored in its arguments, so the value survives
     * re-creation of the fragment by the system.
     */
    public static FanJiaSHFragment newInstance(String pid) {
        FanJiaSHFragment fragment = new FanJiaSHFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, pid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Leaves pid null when the fragment was created without arguments.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pid = getArguments().getString(ARG_PARAM1);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CateFanJ");
        // The receiver is registered here and unregistered in onDestroy.
        mContext.registerReceiver(receiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and calls init only on the first call; later calls return the cached view with
        // its state intact.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_fan_jia_sh, container, false);
            init();
        }
        // A view can have only one parent, and adding one that still has a parent throws, so the
        // cached view is detached from its previous container first.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    protected void findID() {
        top = (FloatingActionButton) mInflate.findViewById(R.id.top);
        viewBar = mInflate.findViewById(R.id.viewBar);
        // Colour 0 is fully transparent; the app bar offset listener later raises the alpha as the
        // banner scrolls away.
        viewBar.setBackgroundColor(Color.TRANSPARENT);
        gridView = (GridView) mInflate.findViewById(R.id.gridView);
        viewSouSuo = mInflate.findViewById(R.id.viewSouSuo);
        recyclerView = (EasyRecyclerView) mInflate.findViewById(R.id.recyclerView);
        banner = (ConvenientBanner) mInflate.findViewById(R.id.banner);
        imageKeFu = (ImageView) mInflate.findViewById(R.id.imageKeFu);
        appbar = (AppBarLayout) mInflate.findViewById(R.id.appbar);

        textZH = (TextView) mInflate.findViewById(R.id.textZH);
        viewLayout = mInflate.findViewById(R.id.viewLayout);
        imageTop = (ImageView) mInflate.findViewById(R.id.imageTop);

        view02 = mInflate.findViewById(R.id.view02);
        viewBanner = mInflate.findViewById(R.id.viewBanner);
        // Captures the banner and bar heights that the scroll fade and scrollToTop depend on;
        // onDestroy removes this listener.
        viewBanner.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);

        // The four sort tabs. Index i matches sorts[i] and the request parameters in the order
        // coupon_sort, price_sort, money_sort, sale_sort.
        cateViews[0] = mInflate.findViewById(R.id.viewCate0);
        cateViews[1] = mInflate.findViewById(R.id.viewCate1);
        cateViews[2] = mInflate.findViewById(R.id.viewCate2);
        cateViews[3] = mInflate.findViewById(R.id.viewCate3);

        cateTextViews[0] = (TextView) mInflate.findViewById(R.id.textCate0);
        cateTextViews[1] = (TextView) mInflate.findViewById(R.id.textCate1);
        cateTextViews[2] = (TextView) mInflate.findViewById(R.id.textCate2);
        cateTextViews[3] = (TextView) mInflate.findViewById(R.id.textCate3);

        cateImageUps[0] = (ImageView) mInflate.findViewById(R.id.imageUpCate0);
        cateImageUps[1] = (ImageView) mInflate.findViewById(R.id.imageUpCate1);
        cateImageUps[2] = (ImageView) mInflate.findViewById(R.id.imageUpCate2);
        cateImageUps[3] = (ImageView) mInflate.findViewById(R.id.imageUpCate3);

        cateImageDowns[0] = (ImageView) mInflate.findViewById(R.id.imageDownCate0);
        cateImageDowns[1] = (ImageView) mInflate.findViewById(R.id.imageDownCate1);
        cateImageDowns[2] = (ImageView) mInflate.findViewById(R.id.imageDownCate2);
        cateImageDowns[3] = (ImageView) mInflate.findViewById(R.id.imageDownCate3);

        // The three promo images; the click handlers in setListeners treat index 2 differently
        // from 0 and 1.
        imageImgs[0] = (ImageView) mInflate.findViewById(R.id.imageImg0);
        imageImgs[1] = (ImageView) mInflate.findViewById(R.id.imageImg1);
        imageImgs[2] = (ImageView) mInflate.findViewById(R.id.imageImg2);
    }

    @Override
    protected void initViews() {
        // Badge for the customer-service icon; initData sets its number and attaches it.
        badge = new QBadgeView(mContext)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.red))
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(3, 0, true);
        // Each page transition lasts 1000 ms, and the carousel advances every 5000 ms.
        banner.setScrollDuration(1000);
        banner.startTurning(5 * 1000);

        // Must run before any refresh can complete, because the success handler fills adapterCate,
        // which is created inside this call.
        showCateWindow();
        final GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        SpaceDecoration itemDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(0, mContext));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        recyclerView.getSwipeToRefresh().setProgressViewOffset(true, 45, 220);
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<ItemsIndex.DataBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FanJiaSHViewHolder(parent, R.layout.item_fan_jia_sh);
            }
        });

        // Lets the adapter's extra views, such as the more and no-more footers, span both grid
        // columns instead of sitting in one cell.
        manager.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(2));
        // The more footer appears when the list is scrolled to its end, and showing it triggers
        // the next-page request.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                XianShiQGMore();
            }

            private void XianShiQGMore() {
                // Uses the same request builder as onRefresh, so the current sort and filter state
                // also applies to later pages.
                final int generation = requestGeneration;
                ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String json) {
                        LogUtil.LogShitou("getXianShiQGOkObject XianShiQGFragment--限时抢购更多", ""
                                + json);
                        if (generation != requestGeneration) return;
                        try {
                            // Advances the page before parsing, so a response with a non-success
                            // status still moves the counter forward.
                            page++;
                            ItemsIndex indexBean = GsonUtils.parseJSON(json, ItemsIndex.class);
                            // A non-numeric status makes parseInt throw, which the catch turns
                            // into pauseMore.
                            int status = Integer.parseInt(indexBean.getStatus());
                            // Status 1 appends the page, status 3 shows the re-login dialog, and
                            // any other status stops further auto-loading.
                            if (status == 1) {
                                List<ItemsIndex.DataBean> dataBeanList = indexBean.getData();
                                adapter.addAll(dataBeanList);
                            } else if (status == 3) {
                                MyDialog.showReLoginDialog(mContext, indexBean.getInfo());
                            } else {
                                // Stops the more footer from firing again until resumeMore is
                                // called.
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
        // Both showing and tapping the error footer call resumeMore, which re-enables loading so
        // the next page is retried.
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

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hides the back-to-top button within 100 px of the top and shows it otherwise. A
                // distance of -1 is treated as far, so it shows the button: 50 hides it, while 150
                // or -1 shows it.
                int distance = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                LogUtils.e("distance", distance);
                if (distance < 100 && distance != -1) {
                    top.setVisibility(View.GONE);
                } else {
                    top.setVisibility(View.VISIBLE);
                }

            }
        });
        recyclerView.setRefreshListener(this);

        // Opens the details screen with the clicked item's id; FLAG_ACTIVITY_SINGLE_TOP reuses
        // that screen if it is already on top.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("id", adapter.getItem(position).getId());
                intent.setClass(mContext, ChanPinXQXActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

    }

    /**
     * Builds the items request from the current fragment state. Both onRefresh and load-more call
     * it, so its parameters always reflect the latest sort tabs, filter selection and page.
     */
    private OkObject getXianShiQGOkObject() {
        String url = Constant.HOST + Constant.Url.ITEMS_INDEX;
        HashMap<String, String> params = new HashMap<>();
        // uid and tokenTime are sent only when a user is logged in; anonymous requests omit both
        // keys.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("p", page + "");
        params.put("cate_id", cate_id);
        params.put("pid", "65");

        // Each sort value is 0 for unused, or 1 or 2 for the two directions chosen by tab clicks.
        params.put("coupon_sort", sorts[0] + "");
        params.put("price_sort", sorts[1] + "");
        params.put("money_sort", sorts[2] + "");
        params.put("sale_sort", sorts[3] + "");

        // Turns the list's toString form into a comma list without spaces. For example, ["3","7"]
        // gives "[3, 7]", which becomes "3,7"; an empty list sends an empty string.
        params.put("fillter", fillterIds.toString().trim().replace("[", "").replace("]", "").replace(" ", ""));
        return new OkObject(params, url);
    }

    /**
     * Filter groups currently shown in the popup. The broadcast's position indexes this list, and
     * confirming the popup reads the selections from it.
     */
    List<ItemsIndex.FillterBean> fillterBeans = new ArrayList<>();
    /**
     * Selected filter values, rebuilt only by the popup's confirm button and emptied by its cancel
     * button.
     */
    List<String> fillterIds = new ArrayList<>();

    private View[] cateViews = new View[4];
    private TextView[] cateTextViews = new TextView[4];
    private ImageView[] cateImageUps = new ImageView[4];
    private ImageView[] cateImageDowns = new ImageView[4];
    /**
     * Sort state per tab. setView resets every other tab to 0, so at most one tab is nonzero at a
     * time.
     */
    private int[] sorts = {0, 0, 0, 0};

    /**
     * Handles a "CateFanJ" broadcast that carries a list position and a replacement FillterBean
     * for that filter group.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "CateFanJ":
                    int position = intent.getIntExtra("position", 0);
                    Object extra;
                    // Reading a Serializable extra can throw if it fails to deserialize; such a
                    // broadcast is ignored.
                    try {
                        extra = intent.getSerializableExtra("fillterBean");
                    } catch (RuntimeException e) {
                        break;
                    }
                    // Ignores a broadcast with a missing or wrongly typed extra, or a position
                    // outside the current groups. For example, with 3 groups only positions 0 to 2
                    // are applied.
                    if (!(extra instanceof ItemsIndex.FillterBean)
                            || position < 0 || position >= fillterBeans.size()) {
                        break;
                    }
                    ItemsIndex.FillterBean fillterBean = (ItemsIndex.FillterBean) extra;
                    fillterBeans.set(position, fillterBean);
                    // Rebuilds the popup list from the updated groups so that the replaced group's
                    // row redraws.
                    adapterCate.clear();
                    adapterCate.addAll(fillterBeans);
                    break;
            }
        }
    };
    /**
     * Pixel heights captured by the layout listener; they stay 0 until the first layout pass.
     */
    int viewBannerHeight = 0;
    int tablayoutHeight = 0;
    int viewBarHeight = 0;
    int appBarHeight = 0;
    ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            float y = viewBar.getY();
            // Applies the bar height measured on the previous pass as the banner's minimum height.
            // The check avoids setting it again on every layout pass.
            if (viewBanner.getMinimumHeight() != viewBarHeight) {
                viewBanner.setMinimumHeight(viewBarHeight);
            }
            viewBarHeight = viewBar.getHeight();
            viewBannerHeight = viewBanner.getHeight();
            appBarHeight = appbar.getHeight();
        }
    };

    @Override
    protected void setListeners() {
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });

        mInflate.findViewById(R.id.imageKeFu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the customer-service URL from SPUtils and does nothing when none is
                // stored.
                String kfUrl = SPUtils.getInstance().getString("kfUrl");
                if (TextUtils.isEmpty(kfUrl)) return;
                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "客服");
                intent.putExtra("URL", kfUrl);
                startActivity(intent);
            }
        });

        viewSouSuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Opens the search screen with type 0.
                intent.putExtra("type", 0);
                intent.setClass(mContext, SouSuoActivity.class);
                startActivity(intent);
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Skipped until the banner height is known, which also avoids dividing by zero.
                if (viewBannerHeight > 0) {
                    int abs = Math.abs(verticalOffset);
                    // Past the banner height the colour is left at its last value.
                    if (abs > viewBannerHeight) {
                        return;
                    }
                    // Alpha grows linearly with the collapse. For example, a 400 px banner at
                    // offset -200 gives 0.5 × 255 = 127.5, which truncates to 127.
                    double v = (double) abs / (double) viewBannerHeight;
                    v = v * 255;
                    int i = Color.argb((int) v, 0, 0, 0);//传入透明度、红、绿、蓝，可获得对应的颜色。
                    viewBar.setBackgroundColor(i);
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

        for (int imagePosition = 0; imagePosition < imageImgs.length; imagePosition++) {
            final int finalImagePosition = imagePosition;
            imageImgs[imagePosition].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Images 0 and 1 act on the cate2Beans entry at the same index, which
                    // onRefresh fills. Image 2 always opens the empty screen.
                    if (finalImagePosition == 0 || finalImagePosition == 1){
                        if (finalImagePosition >= cate2Beans.size()) return;
                        Intent intent = new Intent();
                        // An entry of type "web" opens in the in-app web screen. Any other type
                        // opens its URL through the AlibcTrade SDK in native mode, but only after
                        // checking that the required app package is installed.
                        if ("web".equals(cate2Beans.get(finalImagePosition).getType())) {
                            intent.setClass(mContext, WebActivity.class);
                            intent.putExtra("title", cate2Beans.get(finalImagePosition).getName());
                            intent.putExtra("URL", cate2Beans.get(finalImagePosition).getUrl());
                            startActivity(intent);
                        } else {
                            if (!AppUtils.isAppInstalled("com.taobao.taobao")) {
                                ToastUtils.showShort("请安装淘宝APP");
                                return;
                            }
                            LogUtils.e(cate2Beans.get(finalImagePosition).getUrl());
                            AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native);
                            Map<String, String> exParams = new HashMap<String, String>();
                            exParams.put("isv_code", "appisvcode");
                            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "YOUR_TAOKE_PID", "");

                            AlibcTrade.openByUrl(getActivity(), "",
                                    cate2Beans.get(finalImagePosition).getUrl(),
                                    null,
                                    new WebViewClient(),
                                    new WebChromeClient(),
                                    alibcShowParams,
                                    alibcTaokeParams,
                                    exParams, new AlibcTradeCallback() {

                                        @Override
                                        public void onTradeSuccess(
                                                AlibcTradeResult alibcTradeResult) {
                                            LogUtils.e(alibcTradeResult);
                                            ToastUtils.showShort("成功");
                                        }

                                        @Override
                                        public void onFailure(int i, String s) {
                                            LogUtils.e("code=" + i + ", msg=" + s);
                                            // Only failure code -1 shows its message to the user;
                                            // every failure is logged.
                                            if (i == -1) {
                                                Toast.makeText(mContext, s, Toast.LENGTH_SHORT)
                                                        .show();
                                            }
                                        }
                                    });


                        }
                    }else {
                        Intent intent = new Intent(getActivity(), EmptyActivity.class);
                        intent.putExtra("title", "景点+门票");
                        startActivity(intent);
                    }

                }
            });
        }

        for (int catePosition = 0; catePosition < cateViews.length; catePosition++) {
            final int finalCatePosition = catePosition;
            cateViews[catePosition].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cycles the tab through 0 → 1 → 2 → 1 → 2, so once chosen it alternates
                    // between the two directions. For example, tapping price twice gives 2;
                    // tapping coupon then sets coupon to 1 and resets price to 0 through setView.
                    if (sorts[finalCatePosition] == 0) {
                        sorts[finalCatePosition] = 1;
                    } else if (sorts[finalCatePosition] == 1) {
                        sorts[finalCatePosition] = 2;
                    } else if (sorts[finalCatePosition] == 2) {
                        sorts[finalCatePosition] = 1;
                    }
                    setView(finalCatePosition, sorts[finalCatePosition]);
                    // Reloads from page 1 with the new sort values, then collapses the header so
                    // the list starts just under the tabs.
                    onRefresh();
                    scrollToTop(false);
                }
            });
        }

        textZH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapses the header first, so the popup anchors to the tab row at its collapsed
                // position.
                scrollToTop(false);
                if (catePopupWindow != null) {
                    if (catePopupWindow.isShowing()) {
                        catePopupWindow.dismiss();
                    } else {
                        // Below API 24 the popup drops down from viewLayout. From API 24 it is
                        // placed at an absolute screen position: x 0 and y equal to viewLayout's
                        // top plus the clicked view's height.
                        if (Build.VERSION.SDK_INT < 24) {
                            catePopupWindow.showAsDropDown(viewLayout);
                        } else {
                            int[] location = new int[2];
                            viewLayout.getLocationOnScreen(location);
                            int x = location[0];
                            int y = location[1];
                            catePopupWindow.showAtLocation(viewLayout, Gravity.NO_GRAVITY, 0, y + view.getHeight());
                        }
                    }
                }
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Grid positions 0 to 2 open the list screen with the category id, "0" and the
                // category name. Position 3 opens the web screen with isTips set, and position 4
                // opens it without. Any other position does nothing.
                switch (position) {
                    case 0:
                    case 1:
                        JingLingListActivity.startJingLingListActivity(mContext, cateBeans.get(position).getId(), "0", cateBeans.get(position).getName());
                        break;
                    case 2:
                        JingLingListActivity.startJingLingListActivity(mContext, cateBeans.get(position).getId(), "0", cateBeans.get(position).getName());
                        break;
                    case 3:
                        intent.setClass(mContext, WebActivity.class);
                        intent.putExtra("title", cateBeans.get(position).getName());
                        intent.putExtra("URL", cateBeans.get(position).getUrl());
                        intent.putExtra("isTips", true);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(mContext, WebActivity.class);
                        intent.putExtra("title", cateBeans.get(position).getName());
                        intent.putExtra("URL", cateBeans.get(position).getUrl());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Redraws the sort tabs for tab p in state s. State 1 shows red text with a red up arrow,
     * state 2 shows red text with a red down arrow, and state 0 shows grey. Every other tab is
     * reset to grey and its sort value set to 0.
     */
    private void setView(int p, int s) {
        for (int i = 0; i < cateViews.length; i++) {
            if (i == p) {
                if (s == 1) {
                    cateTextViews[i].setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    cateImageUps[i].setImageResource(R.mipmap.icon_red_up);
                    cateImageDowns[i].setImageResource(R.mipmap.icon_gray_down);
                } else if (s == 2) {
                    cateTextViews[i].setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    cateImageUps[i].setImageResource(R.mipmap.icon_gray_up);
                    cateImageDowns[i].setImageResource(R.mipmap.icon_red_down);
                } else {
                    cateTextViews[i].setTextColor(ContextCompat.getColor(mContext, R.color.textNew));
                    cateImageUps[i].setImageResource(R.mipmap.icon_gray_up);
                    cateImageDowns[i].setImageResource(R.mipmap.icon_gray_down);
                }
            } else {
                sorts[i] = 0;
                cateTextViews[i].setTextColor(ContextCompat.getColor(mContext, R.color.textNew));
                cateImageUps[i].setImageResource(R.mipmap.icon_gray_up);
                cateImageDowns[i].setImageResource(R.mipmap.icon_gray_down);
            }
        }
    }

    @Override
    protected void initIntent() {

    }

    /**
     * Attaches the category grid adapter, starts the first load, and shows the unread count badge
     * when one is stored. The error view's reload button calls this again, which also recreates
     * the grid adapter.
     */
    @Override
    protected void initData() {
        myAdapter = new MyAdapter(mContext, R.layout.item_grid_shouye, cateBeans);
        gridView.setAdapter(myAdapter);
        onRefresh();
        String kf_num = SPUtils.getInstance().getString("kf_num");
        if (!TextUtils.isEmpty(kf_num)) {
            badge.setBadgeNumber(Integer.valueOf(kf_num)).bindTarget(imageKeFu);
        }
    }

    @Override
    protected void initSP() {

    }

    /**
     * Acts only when the app bar uses FlingBehavior. isBack true expands the header fully.
     * Otherwise it scrolls the list to the top, collapses the header by the banner height, and
     * sets the bar to opaque black, which matches the fully collapsed end of the scroll fade.
     */
    public void scrollToTop(boolean isBack) {
        AppBarLayout appBarLayout = appbar;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof FlingBehavior) {
            FlingBehavior appBarLayoutBehavior = (FlingBehavior) behavior;
            if (isBack) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            } else {
                recyclerView.scrollToPosition(0);
                appBarLayoutBehavior.setTopAndBottomOffset(-viewBannerHeight);
                int i = Color.argb(255, 0, 0, 0);//传入透明度、红、绿、蓝，可获得对应的颜色。
                viewBar.setBackgroundColor(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(receiver);
        // Any exception thrown while removing the layout listener is ignored, so teardown always
        // continues.
        try {
            viewBanner.getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeObserver);
        } catch (Exception e) {
        }
    }

    public void onViewClicked() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 before the request is built, so the reload always starts from the first
        // page.
        page = 1;
        final int generation = ++requestGeneration;
        ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtil.LogShitou("getXianShiQGOkObject 限时购", json);
                if (generation != requestGeneration) return;
                try {
                    page++;
                    ItemsIndex indexBean = GsonUtils.parseJSON(json, ItemsIndex.class);
                    Log.e("", "");
                    // Status "1" replaces every section; "3" shows the re-login dialog; anything
                    // else shows the error view with the server's message.
                    if ("1".equals(indexBean.getStatus())) {
                        cateBeans.clear();
                        cateBeans.addAll(indexBean.getCate());
                        myAdapter.notifyDataSetChanged();
                        //Banner
                        indexGoodsBanner.clear();
                        // Copies each response banner into the BannerBean type that the carousel's
                        // holder view uses.
                        for (int i = 0; i < indexBean.getBanner().size(); i++) {
                            ItemsIndex.BannerBean index = indexBean.getBanner().get(i);
                            BannerBean bannerBean = new BannerBean();
                            bannerBean.setBgimg(index.getBgimg());
                            bannerBean.setCode(index.getCode());
                            bannerBean.setImg(index.getImg());
                            bannerBean.setItemId(index.getItemId());
                            bannerBean.setTitle(index.getTitle());
                            bannerBean.setUrl(index.getUrl());
                            indexGoodsBanner.add(bannerBean);
                        }
                        if (indexGoodsBanner != null) {
                            banner.setPages(new CBViewHolderCreator() {
                                @Override
                                public Object createHolder() {
                                    return new LocalImageHolderView();
                                }
                            }, indexGoodsBanner);
                            banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                        }
                        List<ItemsIndex.DataBean> dataBeanList = indexBean.getData();
                        // Replaces the grid contents rather than appending, which drops pages
                        // loaded before the refresh.
                        adapter.clear();
                        adapter.addAll(dataBeanList);

                        // Refreshes the filter groups and the popup list. Any selection in
                        // fillterIds is kept and still sent with the next request.
                        fillterBeans.clear();
                        fillterBeans.addAll(indexBean.getFillter());
                        adapterCate.clear();
                        adapterCate.addAll(fillterBeans);

                        cate2Beans.clear();
                        cate2Beans.addAll(indexBean.getCate2());
                        if (cate2Beans.size() > 0) {
                            for (int i = 0; i < cate2Beans.size(); i++) {
                                String img = cate2Beans.get(i).getImg();
                                // Image URLs ending in a doubled ".png.png" are shortened to a
                                // single ".png" before loading.
                                img = img.replace(".png.png", ".png");
                                Glide.with(mContext)
                                        .load(img)
                                        .apply(RequestOptions.placeholderOf(R.mipmap.icon_fanjia_ad).centerCrop())
                                        .into(imageImgs[i]);
                            }
                            // The promo row is shown only when entries arrive; nothing here hides
                            // it again.
                            view02.setVisibility(View.VISIBLE);
                        }
                    } else if ("3".equals(indexBean.getStatus())) {
                        MyDialog.showReLoginDialog(mContext, indexBean.getInfo());
                    } else {
                        showError(indexBean.getInfo());
                    }
                } catch (Exception e) {
                    // Any exception, including parse errors, shows a generic data-error message in
                    // the error view.
                    showError("数据出错");
                }

            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Inflates an error layout with the message and a reload button that shows progress
            // and reruns initData. Failures while building that view are swallowed.
            public void showError(String info) {
                try {
                    View loaderror = LayoutInflater.from(mContext).inflate(R.layout.view_loaderror, null);
                    TextView textMsg = loaderror.findViewById(R.id.textMsg);
                    textMsg.setText(info);
                    Button buttonReLoad = loaderror.findViewById(R.id.buttonReLoad);
                    buttonReLoad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            recyclerView.showProgress();
                            initData();
                        }
                    });
                    recyclerView.setErrorView(loaderror);
                    recyclerView.showError();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * View references bound in findID from the cached root view.
     */
    private ConvenientBanner banner;
    private ImageView imageKeFu;
    private AppBarLayout appbar;
    private GridView gridView;
    private View viewBar;
    private View viewSouSuo;
    private EasyRecyclerView recyclerView;
    private FloatingActionButton top;

    private TextView textZH;
    private View viewLayout;
    private ImageView imageTop;
    private View view02;
    private View viewBanner;
    private ImageView[] imageImgs = new ImageView[3];

    /**
     * Builds the filter popup once. Being focusable and outside-touchable, it closes when the user
     * taps outside it.
     */
    private void showCateWindow() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popwindow_new_cate, null);
        catePopupWindow = new PopupWindow(inflate);
        catePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        catePopupWindow.setFocusable(true);
        catePopupWindow.setOutsideTouchable(true);

        EasyRecyclerView recyclerPop = inflate.findViewById(R.id.recyclerPop);
        inflate.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears every selected filter value and reloads the list without filters.
                catePopupWindow.dismiss();
                fillterIds.clear();
                onRefresh();
            }
        });
        inflate.findViewById(R.id.btnQuDing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
                // Confirm rebuilds the selection from every group, in order, taking each value
                // whose act is 1. For example, group A with acts [1,0] and group B with [0,1]
                // gives A's first and B's second value.
                fillterIds.clear();
                for (int i = 0; i < fillterBeans.size(); i++) {
                    for (int j = 0; j < fillterBeans.get(i).getValue().size(); j++) {
                        if (fillterBeans.get(i).getValue().get(j).getAct() == 1) {
                            fillterIds.add(fillterBeans.get(i).getValue().get(j).getValue());
                        }
                    }
                }
                onRefresh();
            }
        });
        initRecycler(recyclerPop);
    }

    /**
     * Sets up the popup's list and assigns adapterCate, which the refresh handler and the
     * broadcast receiver both fill. Items are separated by transparent dividers one line_width
     * tall, with none after the last item.
     */
    private void initRecycler(EasyRecyclerView recyclerPop) {
        recyclerPop.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration itemDecoration = new DividerDecoration(Color.TRANSPARENT, (int) getResources().getDimension(R.dimen.line_width), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerPop.addItemDecoration(itemDecoration);
        recyclerPop.setAdapter(adapterCate = new RecyclerArrayAdapter<ItemsIndex.FillterBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FanJiaCateViewHolder(parent, R.layout.item_pop_cate);
            }
        });
    }


    /**
     * Binds each category grid cell to its image and name. The image uses a placeholder while
     * loading, and a doubled ".png.png" suffix in its URL is shortened to ".png".
     */
    private class MyAdapter extends CommonAdapter<ItemsIndex.CateBean> {

        public MyAdapter(Context context, int layoutId, List<ItemsIndex.CateBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, ItemsIndex.CateBean cateBean, int position) {
            ImageView imageImg = holder.getView(R.id.imageImg);
            String img = cateBean.getImg();
            img = img.replace(".png.png", ".png");
            Glide.with(mContext).load(img)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).centerCrop())
                    .into(imageImg);
            holder.setText(R.id.textTitle, cateBean.getName());
        }
    }
}
