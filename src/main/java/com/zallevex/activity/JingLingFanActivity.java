/*
 * Shows a product-listing screen with a collapsing banner header, a category grid, four sort
 * columns, a filter popup and a paged two-column product list, all fed by one ITEMS_INDEX request.
 * onRefresh resets paging and refills the category grid, the banner, the filter list and the
 * products from page 1. The load-more footer then appends later pages through the same request
 * builder. The fields sorts, fillterIds, page, cate_id and pid are the shared state that the
 * request builder turns into parameters. A broadcast from the filter rows edits fillterBeans, and
 * the popup's OK button turns the selected values into fillterIds before refreshing.
 */
package com.zallevex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.zallevex.R;
import com.zallevex.application.MyApplication;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.ResizableImageView;
import com.zallevex.fragment.ZhuanShuMYFragment;
import com.zallevex.model.BannerBean;
import com.zallevex.model.ItemsIndex;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.FlingBehavior;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.FanJiaSHViewHolder;
import com.zallevex.viewholder.JingLingFanCateHolder;
import com.zallevex.viewholder.LocalImageNewHolderView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * The base-class hooks below (initIntent, findID, initViews, setListeners, initData) build the
 * screen. onRefresh needs both myAdapter, created in initData, and adapterCate, created by
 * showCateWindow from initViews, to exist before a response arrives.
 */
public class JingLingFanActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Values of filter options whose act flag was 1 when OK was last pressed in the popup; they
     * are sent joined by commas as the "fillter" parameter.
     */
    List<String> fillterIds = new ArrayList<>();
    /**
     * Filter groups from the latest refresh, shown in the popup list; the receiver replaces single
     * entries and the OK handler reads their selected values.
     */
    List<ItemsIndex.FillterBean> fillterBeans = new ArrayList<>();
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.viewBar)
    LinearLayout viewBar;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.top)
    FloatingActionButton top;
    @BindView(R.id.imageTop)
    ResizableImageView imageTop;
    @BindView(R.id.viewBanner)
    ConstraintLayout viewBanner;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    private List<ItemsIndex.CateBean> cateBeans = new ArrayList<>();
    private MyAdapter myAdapter;
    private RecyclerArrayAdapter<ItemsIndex.DataBean> adapter;
    /**
     * Next page number to request: reset to 1 by onRefresh and raised by one at the start of every
     * successful response, so the first load-more asks for page 2.
     */
    private int page = 1;
    private View viewLayout;
    /**
     * The four column arrays are indexed alike: slot i holds the view, label and up/down arrows of
     * sort column i, matching sorts[i].
     */
    private View[] cateViews = new View[4];
    private TextView[] cateTextViews = new TextView[4];
    private ImageView[] cateImageUps = new ImageView[4];
    private ImageView[] cateImageDowns = new ImageView[4];
    /**
     * Sort state per column: 0 is unsorted, 1 shows the red up arrow, 2 shows the red down arrow.
     * Slots 0 to 3 are sent as coupon_sort, price_sort, money_sort and sale_sort.
     */
    private int[] sorts = new int[]{0, 0, 0, 0};
    private PopupWindow catePopupWindow;
    private RecyclerArrayAdapter<ItemsIndex.FillterBean> adapterCate;
    private boolean isShowTips = true;
    private Context mContext;
    /**
     * Applies a changed filter group sent with action "CateJingLingF", carrying the group's index
     * as "position" and the new group as "fillterBean".
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "CateJingLingF":
                    int position = intent.getIntExtra("position", 0);
                    // An index outside the current list, for example after a refresh shrank it, is
                    // ignored instead of throwing from set().
                    if (position < 0 || position >= fillterBeans.size()) {
                        break;
                    }
                    Object extra;
                    try {
                        // A payload that cannot be read throws a RuntimeException here, and the
                        // broadcast is then dropped.
                        extra = intent.getSerializableExtra("fillterBean");
                    } catch (RuntimeException e) {
                        break;
                    }
                    if (!(extra instanceof ItemsIndex.FillterBean)) {
                        break;
                    }
                    ItemsIndex.FillterBean fillterBean = (ItemsIndex.FillterBean) extra;
                    // The popup adapter is cleared and refilled from the whole list so that the
                    // replaced group is redrawn.
                    fillterBeans.set(position, fillterBean);
                    adapterCate.clear();
                    adapterCate.addAll(fillterBeans);
                    break;
            }
        }
    };
    private String cate_id;
    private String pid;
    private int viewBarHeight;
    private List<BannerBean> indexGoodsBanner;
    int viewBannerHeight = 0;
    int appBarHeight = 0;
    /**
     * Runs on every layout pass of the banner container and caches the heights that the app bar
     * offset listener and scrollToTop need.
     */
    ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int y = (int) viewBar.getY();
            // Keeps the banner container at least as tall as the bar. The check uses viewBarHeight
            // before the refresh two lines below, so a change in bar height takes effect on the
            // next layout pass.
            if (viewBanner.getMinimumHeight() != viewBarHeight) {
                viewBanner.setMinimumHeight(viewBarHeight);
            }
            viewBarHeight = viewBar.getHeight();
            viewBannerHeight = viewBanner.getHeight();
            appBarHeight = appbar.getHeight();
        }
    };
    private String type = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_ling_fan);
        ButterKnife.bind(this);
        mContext = this;
        // Hands control to the base activity, which is given ZhuanShuMYFragment.class and runs the
        // override hooks below.
        init(ZhuanShuMYFragment.class);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {
        // pid and cate_id go straight into every list request. cate_id stays null when the screen
        // was opened through the three-argument starter.
        pid = getIntent().getStringExtra("pid");
        cate_id = getIntent().getStringExtra("cate_id");
        textViewTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void findID() {
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // The one-element array lets the anonymous Glide listener replace the drawable
                // that this method also passes in as the placeholder.
                final Drawable[] pDrawable = {ContextCompat.getDrawable(mContext, R.mipmap.icon_title_bg_black)};

                RequestOptions options = new RequestOptions();
                options.centerCrop().placeholder(pDrawable[0]);
                RequestOptions requestOptions = options;
                // Loads the selected banner's background image into the header image,
                // center-cropped with a 10 ms cross-fade. Returning false from both callbacks lets
                // Glide also finish its normal handling of the target.
                Glide.with(MyApplication.getContext())
                        .load(indexGoodsBanner.get(position).getBgimg())
                        .apply(requestOptions).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pDrawable[0] = resource;
                        imageTop.setImageDrawable(pDrawable[0]);
                        return false;
                    }
                }).transition(new DrawableTransitionOptions().crossFade(10)).into(imageTop);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewLayout = findViewById(R.id.viewLayout);
        cateViews[0] = findViewById(R.id.viewCate0);
        cateViews[1] = findViewById(R.id.viewCate1);
        cateViews[2] = findViewById(R.id.viewCate2);
        cateViews[3] = findViewById(R.id.viewCate3);
        cateTextViews[0] = findViewById(R.id.textCate0);
        cateTextViews[1] = findViewById(R.id.textCate1);
        cateTextViews[2] = findViewById(R.id.textCate2);
        cateTextViews[3] = findViewById(R.id.textCate3);
        cateImageUps[0] = findViewById(R.id.imageUpCate0);
        cateImageUps[1] = findViewById(R.id.imageUpCate1);
        cateImageUps[2] = findViewById(R.id.imageUpCate2);
        cateImageUps[3] = findViewById(R.id.imageUpCate3);
        cateImageDowns[0] = findViewById(R.id.imageDownCate0);
        cateImageDowns[1] = findViewById(R.id.imageDownCate1);
        cateImageDowns[2] = findViewById(R.id.imageDownCate2);
        cateImageDowns[3] = findViewById(R.id.imageDownCate3);
    }

    @Override
    protected void initViews() {
        imageRight.setVisibility(View.VISIBLE);
        // The bar's height is the title height plus the status-bar height, so the title row sits
        // below the status bar. This value is also the first minimum height given to the banner
        // container.
        viewBarHeight = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(mContext));
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);
        try {
            // The bar starts black with its alpha at 0, so it is fully transparent over the
            // banner. mutate() keeps the alpha change from reaching other users of the same
            // drawable.
            viewBar.getBackground().mutate().setAlpha(0);
        } catch (Exception e) {
        }

        viewBanner.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Until the first layout pass has measured the banner, viewBannerHeight is 0 and
                // the bar color is left as it is.
                if (viewBannerHeight > 0) {
                    int offset = Math.abs(verticalOffset);
                    // Past the banner's height the bar keeps its last color, which is close to
                    // opaque.
                    if (offset > viewBannerHeight) {
                        return;
                    }
                    // Alpha grows linearly with the collapse. For example, a 400 px banner
                    // collapsed by 200 px gives 200 / 400 × 255 = 127.5, cast to alpha 127.
                    double step = offset / (double) viewBannerHeight * 255;
                    int backgroundColor = Color.argb((int) step, 0, 0, 0);
                    viewBar.setBackgroundColor(backgroundColor);
                    LogUtil.LogShitou("viewBar setBackgroundColor step:" + step);
                } else {
                    LogUtil.LogShitou("viewBar viewBannerHeight:" + viewBannerHeight);
                }
            }
        });

        // The banner auto-advances every 3000 ms with a 1000 ms page animation; each page change
        // fires onPageSelected above.
        banner.setScrollDuration(1000);
        banner.startTurning(3000);
        initRecycler();
        showCateWindow();
    }

    @Override
    protected void setListeners() {
        // finalIndex pins the loop index so that each click listener changes its own column.
        for (int i = 0; i < cateViews.length; i++) {
            int finalIndex = i;
            cateViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks cycle 0 → 1 → 2 → 1 → 2. Once a column is used it only toggles
                    // between ascending and descending, until another column resets it to 0.
                    if (sorts[finalIndex] == 0) {
                        sorts[finalIndex] = 1;
                    } else if (sorts[finalIndex] == 1) {
                        sorts[finalIndex] = 2;
                    } else if (sorts[finalIndex] == 2) {
                        sorts[finalIndex] = 1;
                    }
                    // The other columns are cleared to 0 in setView before the refresh reads
                    // sorts, so only one sort parameter is ever non-zero.
                    setView(finalIndex, sorts[finalIndex]);
                    scrollToTop(false);
                    onRefresh();
                }
            });
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Opens the list for the tapped category with its id, a fixed "0" and its name.
                // The position indexes cateBeans, which backs the grid adapter.
                JingLingListActivity.startJingLingListActivity(JingLingFanActivity.this, cateBeans.get(position).getId(), "0", cateBeans.get(position).getName());
            }
        });
        appbar.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
    }

    /**
     * Redraws all four columns. The column at position gets a red label and the arrow for type 1
     * (up) or 2 (down); all other columns are reset to gray and have their sorts entry set to 0.
     */
    private void setView(int position, int type) {
        for (int i = 0; i < cateViews.length; i++) {
            if (i == position) {
                if (type == 1) {
                    cateTextViews[i].setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    cateImageUps[i].setImageResource(R.mipmap.icon_red_up);
                    cateImageDowns[i].setImageResource(R.mipmap.icon_gray_down);
                } else if (type == 2) {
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

    /**
     * Works only when the app bar's behavior is a FlingBehavior; with any other behavior nothing
     * happens.
     */
    public void scrollToTop(boolean thisMethodFiredByBottom) {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        if (behavior instanceof FlingBehavior) {
            FlingBehavior appBarLayoutBehavior = (FlingBehavior) behavior;
            // true expands the header fully by setting offset 0. false collapses it, as described
            // below.
            if (thisMethodFiredByBottom) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            } else {
                // Scrolls the list to its first item and moves the app bar up by the measured
                // banner height, which hides the banner. The bar is set to opaque black at once,
                // matching what the offset listener would show at full collapse.
                recyclerView.scrollToPosition(0);
                appBarLayoutBehavior.setTopAndBottomOffset(-viewBannerHeight);
                viewBar.setBackgroundColor(Color.argb(255, 0, 0, 0));
            }
        }
    }

    @Override
    protected void initData() {
        // The grid adapter wraps cateBeans itself, so onRefresh refills that list in place and
        // then only calls notifyDataSetChanged. This method also runs again from the error view's
        // reload button.
        myAdapter = new MyAdapter(mContext, R.layout.item_grid_shouye, cateBeans);
        gridView.setAdapter(myAdapter);
        onRefresh();
    }

    /**
     * Sets up the main product list as a two-column grid with pull-to-refresh, a load-more footer,
     * an error footer and a back-to-top button tied to scroll distance.
     */
    private void initRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        // 设置布局管理器gridLayoutManager
        recyclerView.setLayoutManager(gridLayoutManager);
        SpaceDecoration itemDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(0, mContext));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // Places the refresh spinner so that it starts at 45 and rests at 220 on the vertical
        // axis.
        recyclerView.getSwipeToRefresh().setProgressViewOffset(true, 45, 220);

        adapter = new RecyclerArrayAdapter<ItemsIndex.DataBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FanJiaSHViewHolder(parent, R.layout.item_fan_jia_sh);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        // The adapter's span lookup lets its header and footer views, such as the more and no-more
        // layouts, take both columns while products take one each.
        gridLayoutManager.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(2));
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Fetches the next page with the current page, sorts and filters. Status 1 appends
                // the items, status 3 asks the user to log in again, and any other status or parse
                // failure pauses the footer.
                XianShiQGMore();
            }

            @Override
            public void onMoreClick() {

            }

            private void XianShiQGMore() {
                ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String json) {
                        LogUtil.LogShitou("XianShiQGFragment--限时抢购更多", "" + json);
                        try {
                            ItemsIndex itemsBean = GsonUtils.parseJSON(json, ItemsIndex.class);
                            int status = Integer.parseInt(itemsBean.getStatus());
                            if (status == 1) {
                                page++;
                                List<ItemsIndex.DataBean> dataBeans = itemsBean.getData();
                                adapter.addAll(dataBeans);
                            } else if (status == 3) {
                                MyDialog.showReLoginDialog(mContext, itemsBean.getInfo());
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
        });
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
            }
        });
        // The error footer calls resumeMore both when it is shown and when it is clicked, which
        // gives the load-more footer another chance.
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
                // The back-to-top button is hidden while the measured distance is below 100,
                // unless the helper returned -1.
                int distanceBanner = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                float dimensionBanner = getResources().getDimension(R.dimen.chanPinXQBanner);
                if (distanceBanner <= dimensionBanner - viewBarHeight && distanceBanner >= 0) {
                    int height = viewBar.getHeight();
                }
                int distanceTop = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                if (distanceTop < 100 && distanceTop != -1) {
                    top.setVisibility(View.GONE);
                } else {
                    top.setVisibility(View.VISIBLE);
                }
            }
        });
        // Opens the product detail for the tapped item by its id. FLAG_ACTIVITY_SINGLE_TOP reuses
        // a detail screen that is already on top instead of stacking a new one.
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
        recyclerView.setRefreshListener(this);
    }

    /**
     * Builds the list request for both refresh and load-more, so both always send the same sort
     * and filter state.
     */
    private OkObject getXianShiQGOkObject() {
        String URL = Constant.HOST + Constant.Url.ITEMS_INDEX;
        HashMap<String, String> params = new HashMap<>();
        // uid and tokenTime are sent only when the base class holds a logged-in user.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("p", "" + page);
        params.put("cate_id", cate_id);
        params.put("pid", pid);
        params.put("coupon_sort", "" + sorts[0]);
        params.put("price_sort", "" + sorts[1]);
        params.put("money_sort", "" + sorts[2]);
        params.put("sale_sort", "" + sorts[3]);
        // List.toString gives "[3, 7]" for ids "3" and "7"; stripping the brackets and spaces
        // sends "3,7". An empty list sends an empty value.
        params.put("fillter", fillterIds.toString().trim().replace("[", "").replace("]", "").replace(" ", ""));
        return new OkObject(params, URL);
    }

    /**
     * Reloads everything from page 1. It is called by pull-to-refresh, initData, the sort columns
     * and both popup buttons.
     */
    @Override
    public void onRefresh() {
        page = 1;
        ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtil.LogShitou("限时购", json);
                try {
                    // After a successful page-1 load, page becomes 2 for the first load-more.
                    page++;
                    ItemsIndex indexBean = GsonUtils.parseJSON(json, ItemsIndex.class);
                    if ("1".equals(indexBean.getStatus())) {
                        // Category, banner, filter and product data are replaced only on status
                        // "1". Any other status leaves the old screen in place.
                        List<ItemsIndex.CateBean> indexBeanCate = indexBean.getCate();
                        cateBeans.clear();
                        cateBeans.addAll(indexBeanCate);
                        myAdapter.notifyDataSetChanged();

                        // Copies each ItemsIndex.BannerBean into the BannerBean type that the
                        // banner holders and onPageSelected read, keeping index order so that page
                        // positions match.
                        List<ItemsIndex.BannerBean> indexBeanBannerList = indexBean.getBanner();
                        indexGoodsBanner = new ArrayList<>();
                        for (int i = 0; i < indexBean.getBanner().size(); i++) {
                            ItemsIndex.BannerBean bb = indexBeanBannerList.get(i);
                            BannerBean bannerBean = new BannerBean();
                            bannerBean.setBgimg(bb.getBgimg());
                            bannerBean.setCode(bb.getCode());
                            bannerBean.setImg(bb.getImg());
                            bannerBean.setItemId(bb.getItemId());
                            bannerBean.setTitle(bb.getTitle());
                            bannerBean.setUrl(bb.getUrl());
                            indexGoodsBanner.add(bannerBean);
                        }
                        if (indexGoodsBanner != null) {
                            banner.setPages(new CBViewHolderCreator() {
                                @Override
                                public LocalImageNewHolderView createHolder() {
                                    return new LocalImageNewHolderView(JingLingFanActivity.this);
                                }
                            }, indexGoodsBanner);
                            banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                        }

                        List<ItemsIndex.DataBean> dataBeans = indexBean.getData();
                        // Replacing fillterBeans resets the popup to the server's filter state.
                        // fillterIds is kept, so the next request still sends the filters chosen
                        // earlier.
                        fillterBeans.clear();
                        fillterBeans.addAll(indexBean.getFillter());
                        adapterCate.clear();
                        adapterCate.addAll(fillterBeans);
                        adapter.clear();
                        adapter.addAll(dataBeans);
                    } else {
                        // Status "3" opens the re-login dialog; any other failing status only
                        // shows the server's message in a toast.
                        if ("3".equals(indexBean.getStatus())) {
                            MyDialog.showReLoginDialog(mContext, indexBean.getInfo());
                        } else {
                            ToastUtils.showShort(indexBean.getInfo());
                        }
                        return;
                    }
                } catch (Exception e) {
                    // A parse failure or a missing list in the response ends up here and shows the
                    // list's error view instead of products.
                    showError("数据出错");
                    return;
                }
                // This step is reached only after a successful refresh and makes the bar
                // transparent again over the banner.
                try {
                    viewBar.getBackground().mutate().setAlpha(0);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Puts an error layout with the given message into the list. Its reload button shows
            // the progress view and reruns initData, which also refreshes.
            public void showError(String msg) {
                try {
                    View view_loaderror = LayoutInflater.from(mContext).inflate(R.layout.view_loaderror, null);
                    TextView textMsg = view_loaderror.findViewById(R.id.textMsg);
                    textMsg.setText(msg);
                    View button = view_loaderror.findViewById(R.id.buttonReLoad);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            recyclerView.showProgress();
                            initData();
                        }
                    });
                    recyclerView.setErrorView(view_loaderror);
                    recyclerView.showError();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Handles back, search (SouSuoActivity with type 0), back to top, and the filter toggle.
     */
    @OnClick({R.id.imageBack, R.id.imageRight, R.id.top, R.id.textZH})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.imageRight:
                Intent intent = new Intent();
                intent.putExtra("type", 0);
                intent.setClass(mContext, SouSuoActivity.class);
                startActivity(intent);
                break;
            case R.id.top:
                recyclerView.scrollToPosition(0);
                break;
            case R.id.textZH:
                // The header is collapsed before the popup opens, so the popup hangs under the
                // sort bar at a known place.
                scrollToTop(false);
                if (catePopupWindow != null) {
                    if (catePopupWindow.isShowing()) {
                        catePopupWindow.dismiss();
                    } else {
                        // A background is given every time before showing, so that outside touches
                        // can dismiss the popup.
                        catePopupWindow.setBackgroundDrawable(new BitmapDrawable());
                        // Below API 24 the popup drops down from viewLayout. From API 24 on it is
                        // placed by screen coordinates at viewLayout's top plus the tapped view's
                        // height, across the full width from x = 0.
                        if (Build.VERSION.SDK_INT < 24) {
                            catePopupWindow.showAsDropDown(viewLayout);
                        } else {
                            int[] location = new int[2];
                            viewLayout.getLocationOnScreen(location);
                            int offX = location[0];
                            int offY = location[1];
                            catePopupWindow.showAtLocation(viewLayout, Gravity.NO_GRAVITY, 0, offY + view.getHeight());
                        }
                    }
                }
                break;
        }
    }

    /**
     * The filter broadcast is received only after the screen resumes; the receiver is unregistered
     * in onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CateJingLingF");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        try {
            // Removes the layout listener added in initViews. Any exception from the observer is
            // ignored.
            viewBanner.getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeObserver);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the screen without a category id, so cate_id is sent as null.
     */
    public static void startJingLingFanActivity(Context mContext, String pid, String title) {
        Intent intent = new Intent(mContext, JingLingFanActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    /**
     * Opens the screen limited to one category as well as pid.
     */
    public static void startJingLingFanActivity(Context mContext, String pid, String cate_id, String title) {
        Intent intent = new Intent(mContext, JingLingFanActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("cate_id", cate_id);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    /**
     * Builds the filter popup once, full width and content height. Being focusable and
     * outside-touchable lets a tap outside close it.
     */
    private void showCateWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_new_cate, null);
        catePopupWindow = new PopupWindow(view);
        catePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        catePopupWindow.setFocusable(true);
        catePopupWindow.setOutsideTouchable(true);
        EasyRecyclerView cateRecycler = view.findViewById(R.id.recyclerPop);
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears every chosen filter and reloads; the per-row choices in
                // fillterBeans are then replaced by the response.
                catePopupWindow.dismiss();
                fillterIds.clear();
                onRefresh();
            }
        });
        view.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
                fillterIds.clear();
                // Collects the value of every option marked act == 1 across all groups, in group
                // then option order. For example, group 0 with options a(act 1), b(act 0) and
                // group 1 with c(act 1) gives [a, c].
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
        // Creates adapterCate, which onRefresh and the broadcast receiver both fill.
        initRecycler(cateRecycler);
    }

    private void initRecycler(EasyRecyclerView easyRecyclerView) {
        easyRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        int lineW = (int) getResources().getDimension(R.dimen.line_width);
        // Transparent dividers of line_width act only as spacing between filter groups, and none
        // is drawn after the last one.
        DividerDecoration itemDecoration = new DividerDecoration(Color.TRANSPARENT, lineW, 0, 0);
        itemDecoration.setDrawLastItem(false);
        easyRecyclerView.addItemDecoration(itemDecoration);

        adapterCate = new RecyclerArrayAdapter<ItemsIndex.FillterBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JingLingFanCateHolder(parent, R.layout.item_pop_cate);
            }
        };
        easyRecyclerView.setAdapter(adapterCate);
    }

    /**
     * Grid adapter for the category cells. It works straight on the cateBeans list that onRefresh
     * refills.
     */
    private class MyAdapter extends CommonAdapter<ItemsIndex.CateBean> {

        public MyAdapter(Context context, int layoutId, List<ItemsIndex.CateBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, ItemsIndex.CateBean cateBean, int position) {
            ImageView imageImg = holder.getView(R.id.imageImg);
            GlideUtils.asBitMapcenterCrop(mContext, cateBean.getImg(), R.mipmap.ic_empty, imageImg);
            holder.setText(R.id.textTitle, cateBean.getName());
        }
    }
}
