/*
 * Shows a paged item list that one endpoint drives. onRefresh posts the current type, page and
 * fillter ids, and a status-1 reply fills the category grid, the banner, the filter tabs and the
 * first page of the list; the adapter's load-more hook then fetches later pages with the same
 * request builder. Shared state lives in fields: type and fillterIds choose what is asked for,
 * page holds the next page number, and fillterBeans, valueBeans and chooseType back the tabs and
 * the filter popup. Grid clicks change type or open another screen, popup clicks edit fillterIds,
 * and both end in onRefresh. A broadcast receiver also triggers a refresh or swaps one filter
 * group.
 */
package com.zallevex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.LogUtils;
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
import com.zallevex.R;
import com.zallevex.adapter.ShouYeTabAdapter;
import com.zallevex.application.MyApplication;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.ResizableImageView;
import com.zallevex.fragment.ZhuanShuMYFragment;
import com.zallevex.model.BannerBean;
import com.zallevex.model.FillterBean;
import com.zallevex.model.IndexCate;
import com.zallevex.model.OkObject;
import com.zallevex.model.StyleItemCt;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.ChaoTViewHolder;
import com.zallevex.viewholder.LocalImageNewHolderView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Response;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Implements the swipe refresh listener so a pull-down on the list reruns onRefresh, which always
 * restarts from page 1.
 */
public class ChaoTActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.top)
    FloatingActionButton top;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.imageGouWuChe)
    ImageView imageGouWuChe;


    private Context mContext;
    /**
     * Banner items from the last successful refresh that carried a banner list. onPageSelected indexes into this list by page
     * position, so the banner pages and this list must come from the same reply.
     */
    private List<BannerBean> indexGoodsBanner;

    private MyAdapter myAdapter;

    private Badge badge;
    @BindView(R.id.image_top)
    ResizableImageView imageTop;
    @BindView(R.id.viewBanner)
    ConstraintLayout viewBanner;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    /**
     * List adapter: onRefresh replaces its items and the load-more hook appends to them.
     */
    private RecyclerArrayAdapter<StyleItemCt.DataBean> adapter;

    private RecyclerArrayAdapter<FillterBean> adapterCate;

    /**
     * Built once in showCateWindow and reused. Each tab tap toggles it between shown and
     * dismissed.
     */
    private PopupWindow catePopupWindow;

    /**
     * Wraps valueBeans directly, so the tab listener refills that list and then only needs to
     * notify this adapter.
     */
    private ShouYeTabAdapter cataAdapter;
    @BindView(R.id.viewBar)
    LinearLayout viewBar;
    /**
     * Handles the two actions added to the filter in onResume.
     */
    private BroadcastReceiver reciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "SCRefresh":
                    onRefresh();
                    break;
                case "CateChaoT":
                    // Replaces the filter group at the given index with the one carried in the
                    // intent. The index defaults to 0 when the extra is missing.
                    int position = intent.getIntExtra("position", 0);
                    FillterBean fillterBean = (FillterBean) intent.getSerializableExtra("fillterBean");
                    fillterBeans.set(position, fillterBean);
                    if (adapterCate != null) {
                        adapterCate.clear();
                        adapterCate.addAll(fillterBeans);
                    }
                    break;
            }
        }
    };
    private int viewBarHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chao_t);
        ButterKnife.bind(this);
        mContext = this;
        init(ZhuanShuMYFragment.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {
        // Replaces the default type with the caller's value. If the extra is absent,
        // getStringExtra returns null and type becomes null.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initViews() {
        viewBarHeight = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(mContext));
        //标题栏高度加上状态栏高度
        ViewGroup.LayoutParams lp = viewBar.getLayoutParams();
        // Sets the height in code because it depends on the device's status bar height, which a
        // fixed layout value cannot know.
        lp.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(lp);
        // Each page turn animates over 1000 ms, and the banner advances on its own every 3000 ms.
        banner.setScrollDuration(1000);
        banner.startTurning(3000);
        textViewTitle.setText(getIntent().getStringExtra("title"));
        // Only styles the badge here. Nothing is attached to a view until a count is set and
        // bindTarget is called.
        badge = new QBadgeView(this)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.red))
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(3, 0, true);
        // initRecycler creates the list adapter that onRefresh fills. showCateWindow creates the
        // popup and cataAdapter that the tab listener uses.
        initRecycler();
        showCateWindow();
    }

    @Override
    protected void setListeners() {
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Loads the selected banner item's background image into imageTop, centre-cropped,
            // with a dark placeholder while it loads. i indexes indexGoodsBanner directly.
            @Override
            public void onPageSelected(int i) {
                // A one-element array lets the inner listener assign to it, since captured locals
                // must be effectively final.
                final Drawable[] pDrawable = {ContextCompat.getDrawable(mContext, R.mipmap.icon_title_bg_black)};
                RequestOptions myOptions = new RequestOptions();
                myOptions.centerCrop().placeholder(pDrawable[0]);
                Glide.with(MyApplication.getContext()).load(indexGoodsBanner.get(i).getBgimg())
                        .apply(myOptions).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide go on and deliver the image to the imageTop
                        // target as well.
                        pDrawable[0] = resource;
                        imageTop.setImageDrawable(resource);
                        return false;
                    }
                }).transition(new DrawableTransitionOptions().crossFade(10)).into(imageTop);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The category type "jlup_jlzb" opens JingLingZBActivity with the item's name and
                // id and closes this screen. Any other type becomes the request type, retitles the
                // screen and reloads from page 1. fillterIds is kept across a type change.
                if ("jlup_jlzb".equals(cateBeans.get(i).getType())) {
                    Intent intent = new Intent(ChaoTActivity.this, JingLingZBActivity.class);
                    intent.putExtra("title", cateBeans.get(i).getName());
                    intent.putExtra("id", cateBeans.get(i).getId());
                    startActivity(intent);
                    finish();
                } else {
                    type = cateBeans.get(i).getType();
                    textViewTitle.setText(cateBeans.get(i).getName());
                    onRefresh();
                }
            }
        });

        appbar.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });


        // Selecting and reselecting run the same steps, so tapping the current tab again still
        // toggles the popup. The steps are: collapse the banner, load that group's values into the
        // popup, remember the group's type, then show or hide the popup below the tabs.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Collapsing first puts the tabs at the top of the screen, so the drop-down opens
                // right under them.
                scrollToTop(false);
                valueBeans.clear();
                valueBeans.addAll(fillterBeans.get(tab.getPosition()).getValue());
                chooseType = fillterBeans.get(tab.getPosition()).getType();
                cataAdapter.notifyDataSetChanged();
                if (catePopupWindow.isShowing()) {
                    catePopupWindow.dismiss();
                } else {
                    catePopupWindow.showAsDropDown(tablayout);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollToTop(false);
                valueBeans.clear();
                valueBeans.addAll(fillterBeans.get(tab.getPosition()).getValue());
                chooseType = fillterBeans.get(tab.getPosition()).getType();
                cataAdapter.notifyDataSetChanged();
                if (catePopupWindow.isShowing()) {
                    catePopupWindow.dismiss();
                } else {
                    catePopupWindow.showAsDropDown(tablayout);
                }
            }
        });

    }


    /**
     * Moves the app bar through its behaviour's offset instead of scrolling. 0 shows it fully, and
     * minus the banner block height hides that block; for example, a 400 px viewBanner gives an
     * offset of -400. Nothing happens if the bar's behaviour is not an AppBarLayout.Behavior.
     */
    public void scrollToTop(boolean expand) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior opearBehavior = (AppBarLayout.Behavior) behavior;
            if (expand) {
                opearBehavior.setTopAndBottomOffset(0);
            } else {
                opearBehavior.setTopAndBottomOffset(-viewBanner.getHeight());
            }

        }
    }

    @Override
    protected void initData() {
        // The grid adapter holds cateBeans itself, so onRefresh only refills that list and
        // notifies. The error view's reload button calls this method again, which rebuilds the
        // adapter and refreshes.
        myAdapter = new MyAdapter(mContext, R.layout.item_grid_shouye, cateBeans);
        gridView.setAdapter(myAdapter);

        onRefresh();
    }

    /**
     * Sent as the type parameter of every list request. The intent and non-"jlup_jlzb" grid clicks
     * change it.
     */
    private String type = "3";

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration itemDecoration = new DividerDecoration(ContextCompat.getColor(mContext, R.color.background), (int) getResources().getDimension(R.dimen.line_width3), 0, 0);//分割线
        // Leaves no divider under the last row.
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);


        recyclerView.setRefreshingColorResources(R.color.basic_color);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) recyclerView.getSwipeToRefresh();
        // The refresh spinner scales as it appears and moves from offset 45 to 220, so it shows
        // below the header rather than under it.
        swipeRefreshLayout.setProgressViewOffset(true, 45, 220);
        adapter = new RecyclerArrayAdapter<StyleItemCt.DataBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row uses ChaoTViewHolder with item_zhuanshu, whatever the view type.
                return new ChaoTViewHolder(parent, R.layout.item_zhuanshu, ChaoTActivity.this);
            }
        };
        // Shows the library's progress view until the first data arrives.
        recyclerView.setAdapterWithProgress(adapter);

        // The more view appears when the list end is reached, and its show callback starts loading
        // the next page.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                XianShiQGMore();
            }

            // Requests the current page. A successful refresh leaves page at 2, so the first
            // load-more asks for page 2. page is increased only when a status-1 reply adds its
            // items.
            private void XianShiQGMore() {
                ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtil.LogShitou("XianShiQGFragment--限时抢购更多", "" + result);
                        try {
                            StyleItemCt styleItemCt = GsonUtils.parseJSON(result, StyleItemCt.class);
                            // Status 1 appends the page, status 3 asks the user to log in again,
                            // and any other status or a parse failure pauses loading more.
                            if (styleItemCt.getStatus() == 1) {
                                page++;
                                List<StyleItemCt.DataBean> data = styleItemCt.getData();
                                adapter.addAll(data);
                            } else if (styleItemCt.getStatus() == 3) {
                                MyDialog.showReLoginDialog(mContext, styleItemCt.getInfo());
                            } else {
                                // pauseMore stops automatic loading at the list end until
                                // resumeMore is called, which the error callbacks below do.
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
        adapter.setNoMore(R.layout.view_nomore_new, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {

            }

            @Override
            public void onNoMoreClick() {

            }
        });
        // Showing or tapping the error footer resumes load-more, so the failed page is asked for
        // again.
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
                // Hides the back-to-top button within the first 100 px of scroll and shows it
                // further down. For example, 60 hides it and 250 shows it. A distance of -1 falls
                // into the else branch, so the button stays visible.
                int distance = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                LogUtils.e("distance", distance);
                if (distance < 100 && distance != -1) {
                    top.setVisibility(View.GONE);
                } else {
                    top.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        // A pull-down on the list calls this activity's onRefresh.
        recyclerView.setRefreshListener(this);
    }

    /**
     * Filter groups from the last refresh. Tab positions map one-to-one onto this list's indexes,
     * which the tab listener relies on.
     */
    List<FillterBean> fillterBeans = new ArrayList<>();

    /**
     * Categories shown in the top grid, one column per entry.
     */
    private List<StyleItemCt.CateBean> cateBeans = new ArrayList<>();

    /**
     * Next page number to request. onRefresh resets it to 1, and each reply adds one.
     */
    private int page = 1;

    /**
     * Chosen filter value ids. Every list request sends them joined by commas.
     */
    List<String> fillterIds = new ArrayList<>();


    /**
     * Builds the request for both refresh and load-more. uid and tokenTime go in only when
     * userInfo is set; otherwise the request carries just page, type and fillter.
     */
    private OkObject getXianShiQGOkObject() {
        String url = Constant.HOST + Constant.Url.INDEX_STYLEITEMCT;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        map.put("p", "" + page);
        map.put("type", type);
        // List.toString gives text such as "[12, 15]". Removing the brackets and spaces turns it
        // into "12,15", which also removes any spaces inside a value.
        String s = fillterIds.toString();
        map.put("fillter", s.trim().replace("[", "").replace("]", "").replace(" ", ""));
        return new OkObject(map, url);
    }


    @Override
    public void onRefresh() {
        // Restarting at 1 makes the reply replace the list instead of adding to it. After a
        // success, page is 2, ready for load-more.
        page = 1;
        ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.LogShitou("限时购", result);
                try {
                    page++;
                    StyleItemCt styleItemCt = GsonUtils.parseJSON(result, StyleItemCt.class);
                    if (styleItemCt.getStatus() == 1) {
                        cateBeans.clear();
                        cateBeans.addAll(styleItemCt.getCate());
                        // The column count equals the category count, so all categories share one
                        // row. For example, 4 categories give 4 columns.
                        gridView.setNumColumns(styleItemCt.getCate().size());
                        myAdapter.notifyDataSetChanged();
                        // The banner keeps its previous pages when the reply has no banner list.
                        if (styleItemCt.getBanner() != null) {
                            indexGoodsBanner = styleItemCt.getBanner();
                            banner.setPages(new CBViewHolderCreator() {
                                @Override
                                public Object createHolder() {
                                    return new LocalImageNewHolderView(ChaoTActivity.this);
                                }
                            }, indexGoodsBanner);
                            banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                        }
                        List<StyleItemCt.DataBean> data = styleItemCt.getData();
                        fillterBeans.clear();
                        fillterBeans.addAll(styleItemCt.getFillter());
                        if (fillterBeans.size() > 0) {
                            tablayout.setVisibility(View.VISIBLE);
                            // Tabs are rebuilt from scratch on each refresh. They are added
                            // unselected, so the first tap on any tab fires onTabSelected and
                            // opens the popup.
                            tablayout.removeAllTabs();
                            for (int i = 0; i < fillterBeans.size(); i++) {
                                View view = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_wxws, null);
                                TextView textView = view.findViewById(R.id.textTitle);
                                textView.setText(fillterBeans.get(i).getName());
                                tablayout.addTab(tablayout.newTab().setCustomView(view), false);
                            }
                        } else {
                            // With no filter groups, the tab row is hidden completely.
                            tablayout.setVisibility(View.GONE);
                        }
                        // Clearing before adding keeps the list to the fresh page 1 only.
                        adapter.clear();
                        adapter.addAll(data);
                    } else if (styleItemCt.getStatus() == 3) {
                        // Status 3 shows the re-login dialog, and any other non-1 status shows the
                        // server's info text as a toast.
                        MyDialog.showReLoginDialog(mContext, styleItemCt.getInfo());
                    } else {
                        ToastUtils.showShort(styleItemCt.getInfo());
                    }
                } catch (Exception e) {
                    // A parse failure, or an exception while filling the views, swaps the list for
                    // an error view instead of the data.
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Inflates a custom error view with the given message. Its reload button shows
            // progress and calls initData, which refreshes from page 1.
            public void showError(String result) {
                try {
                    View errorView = LayoutInflater.from(mContext).inflate(R.layout.view_loaderror, null);
                    TextView textView = errorView.findViewById(R.id.textMsg);
                    textView.setText(result);
                    errorView.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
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


    @Override
    public void onResume() {
        super.onResume();
        // Listens for the two actions that reciver handles: a plain refresh and a single
        // filter-group update.
        IntentFilter filter = new IntentFilter();
        filter.addAction("SCRefresh");
        filter.addAction("CateChaoT");
        this.registerReceiver(reciver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.unregisterReceiver(reciver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler serves the back, cart, service and back-to-top views, told apart by view id.
     */
    @OnClick({R.id.imageViewBack, R.id.imageGouWuChe, R.id.top, R.id.imageKeFu})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.imageViewBack:
                finish();
                break;
            case R.id.imageGouWuChe:
                intent.setClass(this, GouWuCActivity.class);
                startActivity(intent);
                break;
            // Opens WebActivity with a title and a chat page address passed as extras.
            case R.id.imageKeFu:
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("URL", "https://chat32.live800.com/live800/chatClient/chatbox.jsp?companyID=COMPANY_ID&configID=CONFIG_ID&jid=JID&s=1");
                startActivity(intent);
                break;
            case R.id.top:
                // Jumps the list to its first row. The app bar offset stays as it is.
                recyclerView.scrollToPosition(0);
                break;
        }
    }

    /**
     * Binds each category's image, centre-cropped with ic_empty as placeholder, and its name into
     * item_grid_shouye cells.
     */
    private class MyAdapter extends CommonAdapter<StyleItemCt.CateBean> {

        public MyAdapter(Context context, int layoutId, List<StyleItemCt.CateBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, StyleItemCt.CateBean name, int position) {
            ImageView imageImg = holder.getView(R.id.imageImg);
            GlideUtils.asBitMapcenterCrop(mContext, name.getImg(), R.mipmap.ic_empty, imageImg);
            holder.setText(R.id.textTitle, name.getName());
        }
    }


    /**
     * Type of the tab group whose values the popup is showing. "radio" means only one value of
     * that group may be chosen.
     */
    private String chooseType;

    /**
     * Values of the tab group last opened. The tab listener refills this list in place because
     * cataAdapter wraps it.
     */
    List<FillterBean.ValueBean> valueBeans = new ArrayList<>();

    /**
     * Builds the popup once. It is focusable and touchable outside, so a tap elsewhere dismisses
     * it.
     */
    private void showCateWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_chaoda_cate, null);
        catePopupWindow = new PopupWindow(view);
        catePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        catePopupWindow.setFocusable(true);
        catePopupWindow.setOutsideTouchable(true);
        GridView listGuiGe = view.findViewById(R.id.listCate);
        cataAdapter = new ShouYeTabAdapter(mContext, R.layout.item_grid_cate, valueBeans);
        listGuiGe.setAdapter(cataAdapter);
        listGuiGe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                catePopupWindow.dismiss();
                // For a radio group, every id belonging to this group is removed from fillterIds,
                // then the tapped one is added. Ids of other groups stay untouched. For example,
                // with values a, b, c and fillterIds [a, x], tapping c gives [x, c].
                if ("radio".equals(chooseType)) {
                    for (int i = 0; i < valueBeans.size(); i++) {
                        for (Iterator<String> iterator = fillterIds.iterator(); iterator.hasNext(); ) {
                            String str = iterator.next();
                            if (str.equals(valueBeans.get(i).getValue())) {
                                iterator.remove();
                            }
                        }
                    }
                    fillterIds.add(valueBeans.get(position).getValue());
                } else {
                    if (fillterIds.contains(valueBeans.get(position).getValue())) {
                        for (Iterator<String> iterator = fillterIds.iterator(); iterator.hasNext(); ) {
                            String str = iterator.next();
                            if (str.equals(valueBeans.get(position).getValue())) {
                                iterator.remove();
                            }
                        }
                    } else {
                        fillterIds.add(valueBeans.get(position).getValue());
                    }
                }
                // Reloads from page 1 so the list matches the new filter ids.
                onRefresh();
            }
        });
        catePopupWindow.setOutsideTouchable(true);
    }


    private OkObject getOkObjectGouWuChe() {
        String url = Constant.HOST + Constant.Url.INDEX_CATE;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        return new OkObject(map, url);
    }

    private void gouWuCheNum() {
        ApiClient.post(mContext, getOkObjectGouWuChe(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtil.LogShitou("ChanPinXQActivity--onSuccess", "");
                try {
                    IndexCate indexCate = GsonUtils.parseJSON(result, IndexCate.class);
                    if (indexCate.getStatus() == 1) {
                        badge.setBadgeNumber(indexCate.getVipNum()).bindTarget(imageGouWuChe);
                    } else if (indexCate.getStatus() == 3) {
                        MyDialog.showReLoginDialog(mContext, indexCate.getInfo());
                    } else {
                        Toast.makeText(mContext, indexCate.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
