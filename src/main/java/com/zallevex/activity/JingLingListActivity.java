/*
 * Shows one category's items in a two-column grid, loaded page by page from the items endpoint,
 * with four sort headers, a filter popup, a strip of filter tags and a region picker. The first
 * load is chained: initData fetches the region list, then calls onRefresh, which resets the page
 * and replaces the grid, the filter groups and the tags. Every control (sort header, popup button,
 * tag tap, picked district, pull-to-refresh) changes shared state (sorts, fillterIds, region_id)
 * and then calls onRefresh. getXianShiQGOkObject reads that state on each request, and the
 * load-more footer reuses it with the current page. A "CateList" broadcast replaces one filter
 * group in fillterBeans; it is registered in onCreate and unregistered in onDestroy.
 */
package com.zallevex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.MyEasyRecyclerView;
import com.zallevex.model.ItemsIndex;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.MyCityListPicker;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.CateListHolder;
import com.zallevex.viewholder.JingLingFViewHolder;
import com.zallevex.viewholder.ListFillterViewHolder;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Implements OnRefreshListener so that pull-to-refresh on the grid calls the same onRefresh that
 * every filter and sort change uses.
 */
public class JingLingListActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private View viewBar;
    private TextView textViewTitle;

    private EasyRecyclerView recyclerView;
    private FloatingActionButton top;
    private LinearLayout viewFillter;
    private View viewAddress;
    private TextView textAddress;
    private MyEasyRecyclerView recyclerViewH;
    private ImageView imageRight;
    private View viewLayout;
    private ImageView imageTop;

    /**
     * Grid adapter; its load-more footer drives paging, and onRefresh clears and refills it.
     */
    private RecyclerArrayAdapter<ItemsIndex.DataBean> adapter;
    /**
     * Next page to request: onRefresh sets it to 1 and raises it to 2 when a response arrives, and
     * each successful load-more adds 1, so after a refresh the first load-more asks for p=2 and
     * leaves page at 3.
     */
    private int page = 1;
    /**
     * 分类id
     */
    private String cid;
    /**
     * 标题
     */
    private String title;
    /**
     * Parent id from the intent, sent unchanged as "pid" on every list request.
     */
    private String pid;
    /**
     * 地区id
     */
    private String region_id;
    private int price_sort;

    private String sort;
    private int is_news;
    private int is_hot;
    private String area;
    /**
     * Activity context kept for inflaters, adapters, colours and the picker.
     */
    private Context mContext;
    /**
     * Filter groups from the last successful refresh; adapterCate mirrors it, the receiver
     * replaces entries by position, and btnOk reads each value's act flag from it.
     */
    List<ItemsIndex.FillterBean> fillterBeans = new ArrayList<>();
    //过滤
    List<String> fillterIds = new ArrayList<>();
    private String fillter;
    //城市属性
    private String province;
    private String city;

    /**
     * Stays null until region.json parses; while it is null, showPicker opens nothing.
     */
    private List<ProvinceBean> provinceBeans;

    //分类过滤
    private PopupWindow catePopupWindow;
    /**
     * Popup filter adapter, created by showCateWindow during initViews; it must exist before the
     * first onRefresh success and before any broadcast, since both clear and refill it.
     */
    private RecyclerArrayAdapter<ItemsIndex.FillterBean> adapterCate;
    /**
     * Index i of these four arrays is one sort header and maps to a request parameter: 0
     * coupon_sort, 1 price_sort, 2 money_sort, 3 sale_sort.
     */
    private View[] cateViews = new View[4];
    private TextView[] cateTextViews = new TextView[4];
    private ImageView[] cateImageUps = new ImageView[4];
    private ImageView[] cateImageDowns = new ImageView[4];
    //0默认 1升序 2降序
    private int[] sorts = {0, 0, 0, 0};
    private boolean isShowTips = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_jing_ling_list);
        ButterKnife.bind(this);
        // Listens only for the "CateList" action; the matching unregisterReceiver is in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CateList");
        registerReceiver(receiver, intentFilter);
        // Hands control to the base class's init with this class.
        this.init(JingLingListActivity.class);
    }

    @Override
    protected void initSP() {
        // Restores the last picked district id, or an empty string if none was saved; showPicker
        // writes it back on selection.
        region_id = SPUtils.getInstance().getString("region_id", "");

    }

    @Override
    protected void initIntent() {
        // Extras set by startJingLingListActivity; a missing one stays null and is still put into
        // the request map as null.
        cid = getIntent().getStringExtra("cid");
        title = getIntent().getStringExtra("title");
        pid = getIntent().getStringExtra("pid");
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        viewBar.setBackgroundColor(Color.BLACK);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        recyclerView = (EasyRecyclerView) findViewById(R.id.recyclerView);
        top = (FloatingActionButton) findViewById(R.id.top);
        viewFillter = (LinearLayout) findViewById(R.id.viewFillter);
        viewAddress = findViewById(R.id.viewAddress);
        textAddress = (TextView) findViewById(R.id.textAddress);
        recyclerViewH = (MyEasyRecyclerView) findViewById(R.id.recyclerViewH);
        imageRight = (ImageView) findViewById(R.id.imageRight);
        viewLayout = findViewById(R.id.viewLayout);

        // The four header arrays are filled in the same order as the sort parameters in
        // getXianShiQGOkObject, so an index means the same header everywhere.
        cateViews[0] = findViewById(R.id.viewCate0);
        cateViews[1] = findViewById(R.id.viewCate1);
        cateViews[2] = findViewById(R.id.viewCate2);
        cateViews[3] = findViewById(R.id.viewCate3);

        cateTextViews[0] = (TextView) findViewById(R.id.textCate0);
        cateTextViews[1] = (TextView) findViewById(R.id.textCate1);
        cateTextViews[2] = (TextView) findViewById(R.id.textCate2);
        cateTextViews[3] = (TextView) findViewById(R.id.textCate3);

        cateImageUps[0] = (ImageView) findViewById(R.id.imageUpCate0);
        cateImageUps[1] = (ImageView) findViewById(R.id.imageUpCate1);
        cateImageUps[2] = (ImageView) findViewById(R.id.imageUpCate2);
        cateImageUps[3] = (ImageView) findViewById(R.id.imageUpCate3);

        cateImageDowns[0] = (ImageView) findViewById(R.id.imageDownCate0);
        cateImageDowns[1] = (ImageView) findViewById(R.id.imageDownCate1);
        cateImageDowns[2] = (ImageView) findViewById(R.id.imageDownCate2);
        cateImageDowns[3] = (ImageView) findViewById(R.id.imageDownCate3);

    }

    @Override
    protected void initViews() {
        imageRight.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Bar height is the title height plus the status bar height, so the title sits below the
        // status bar; for example 150px plus 63px gives 213px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);
        textViewTitle.setText(title);
        // These three build adapterb, adapter and adapterCate; onRefresh's success callback
        // touches all three, so they have to exist before initData triggers it.
        initRecyclerb();
        initRecycler();
        showCateWindow();
    }

    @Override
    protected void setListeners() {
        top.setOnClickListener(view -> recyclerView.scrollToPosition(0));
        // Opens search with type 0 and the current category id.
        imageRight.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("type", 0);
            intent.putExtra("cate_id", cid);
            intent.setClass(mContext, SouSuoActivity.class);
            startActivity(intent);
        });

        // Each header steps 0 to 1, 1 to 2, then 2 back to 1, so tapping the same header never
        // returns it to 0; only tapping another header resets it, via setView. For example,
        // tapping header 1 twice gives sorts[1] = 2, and then tapping header 3 gives sorts[3] = 1
        // and sorts[1] = 0.
        for (int i = 0; i < cateViews.length; i++) {
            // Effectively final copy of the loop index, captured by the listener.
            int finalI = i;
            cateViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sorts[finalI] == 0) {
                        sorts[finalI] = 1;
                    } else if (sorts[finalI] == 1) {
                        sorts[finalI] = 2;
                    } else if (sorts[finalI] == 2) {
                        sorts[finalI] = 1;
                    }

                    setView(finalI, sorts[finalI]);
                    // Restarts at page 1 so the whole list follows the new sort.
                    onRefresh();

                }
            });
        }
    }

    /**
     * Paints the chosen header red with its up or down arrow lit for states 1 or 2, and sets every
     * other header to 0 and gray, so after a click at most one sort parameter in the request is
     * non-zero.
     */
    private void setView(int position, int sort) {
        for (int i = 0; i < cateViews.length; i++) {
            if (i == position) {
                if (sort == 1) {
                    cateTextViews[i].setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    cateImageUps[i].setImageResource(R.mipmap.icon_red_up);
                    cateImageDowns[i].setImageResource(R.mipmap.icon_gray_down);
                } else if (sort == 2) {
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
    protected void initData() {
        // Region data is fetched first; getAddress then triggers the list refresh. The error
        // view's reload button also calls this, so a retry refetches regions as well.
        getAddress();
    }

    /**
     * Adapter of the horizontal tag strip, refilled from the response's tag list during refresh.
     */
    private RecyclerArrayAdapter<ItemsIndex.TagBean> adapterb;

    private void initRecyclerb() {
        recyclerViewH.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterb = new RecyclerArrayAdapter<ItemsIndex.TagBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ListFillterViewHolder(parent, R.layout.item_grid_cate_fillter);
            }
        };
        recyclerViewH.setAdapter(adapterb);
        // Puts 5dp between tags but no padding at the strip's outer edges.
        SpaceDecoration itemDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(5, this));
        itemDecoration.setPaddingEdgeSide(false);
        recyclerViewH.addItemDecoration(itemDecoration);

        recyclerViewH.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        recyclerViewH.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerViewH.setScroll(true);
            }
        });
        recyclerViewH.setOnDaoDiLeListener(new MyEasyRecyclerView.OnDaoDiLeListener() {
            @Override
            public void daoDiLe() {
            }
        });
        // Tapping a tag removes the filter ids equal to that tag's value, then refreshes so the
        // request no longer sends them.
        adapterb.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < fillterIds.size(); i++) {
                    if (adapterb.getItem(position).getValue().equals(fillterIds.get(i))) {
                        fillterIds.remove(i);
                    }
                }
                onRefresh();
            }
        });

    }


    private void initRecycler() {
        // Two-column grid for the main list.
        GridLayoutManager mgr = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mgr);
        SpaceDecoration itemDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(0, this));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        adapter = new RecyclerArrayAdapter<ItemsIndex.DataBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JingLingFViewHolder(parent, R.layout.item_fan_jia_sh);
            }
        };
        // Span lookup from the adapter lets footer views such as more, no-more and error span both
        // columns.
        mgr.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(2));
        recyclerView.setAdapterWithProgress(adapter);
        // When the footer shows, requests the current page. Status 1 raises page and appends the
        // data, status 3 asks the user to log in again, and any other status, exception or network
        // error pauses the footer.
        adapter.setMore(R.layout.view_more_n, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                XianShiQGMore();
            }

            private void XianShiQGMore() {
                ApiClient.post(JingLingListActivity.this, getXianShiQGOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String jsonString) {
                        try {
                            ItemsIndex object = GsonUtils.parseJSON(jsonString, ItemsIndex.class);
                            // A null or non-numeric status makes parseInt throw, which the catch
                            // turns into pauseMore.
                            int integer = Integer.parseInt(object.getStatus());
                            if (integer == 1) {
                                // Raised before appending, so the next footer showing asks for the
                                // following page.
                                page++;
                                List<ItemsIndex.DataBean> data = object.getData();
                                adapter.addAll(data);
                            } else if (integer == 3) {
                                MyDialog.showReLoginDialog(JingLingListActivity.this, object.getInfo());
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
        adapter.setNoMore(R.layout.view_nomore_n, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
            }
        });
        // Showing or tapping the error footer resumes loading more.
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
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll offset from RecycleViewDistancaUtil.getDistance; the top button appears
                // past the guanLiDianPuTop dimension, or when the offset comes back negative.
                int distance = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                if (distance > getResources().getDimension(R.dimen.guanLiDianPuTop) - 0 || distance < 0) {
                    top.setVisibility(View.VISIBLE);
                } else {
                    top.setVisibility(View.GONE);
                }
            }
        });
        // Opens the product page with the tapped item's id; FLAG_ACTIVITY_SINGLE_TOP reuses that
        // activity if it is already on top.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("id", adapter.getItem(position).getId());
                intent.setClass(JingLingListActivity.this, ChanPinXQXActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        recyclerView.setRefreshListener(this);
    }

    /**
     * Builds the list request from the current state. userInfo and tokenTime come from the base
     * class, and null values such as a missing cid are put in as they are.
     */
    private OkObject getXianShiQGOkObject() {
        String url = Constant.HOST + Constant.Url.ITEMS_INDEX;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", userInfo.getUid());
        paramsMap.put("tokenTime", tokenTime);
        paramsMap.put("p", page + "");
        paramsMap.put("pid", pid);
        paramsMap.put("cate_id", cid);
        paramsMap.put("region_id", region_id);
        paramsMap.put("coupon_sort", sorts[0] + "");
        paramsMap.put("price_sort", sorts[1] + "");
        paramsMap.put("money_sort", sorts[2] + "");
        paramsMap.put("sale_sort", sorts[3] + "");
        // Turns the list's toString into a comma-joined string: ["12","35"] prints as "[12, 35]"
        // and becomes "12,35", and an empty list becomes "". Spaces inside ids are stripped too.
        paramsMap.put("fillter", fillterIds.toString().trim().replace("[", "").replace("]", "").replace(" ", ""));
        return new OkObject(paramsMap, url);
    }

    @Override
    public void onRefresh() {
        // Every refresh starts from page 1 whatever was loaded before.
        page = 1;
        ApiClient.post(JingLingListActivity.this, getXianShiQGOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String jsonString) {
                LogUtil.LogShitou("限时购", jsonString);
                try {
                    // Raised before the status is checked, so page is 2 after any response, even
                    // one that fails.
                    page++;
                    ItemsIndex object = GsonUtils.parseJSON(jsonString, ItemsIndex.class);
                    // On status 1, filter groups, popup rows and grid items are all replaced
                    // rather than merged.
                    if ("1".equals(object.getStatus())) {
                        fillterBeans.clear();
                        fillterBeans.addAll(object.getFillter());
                        adapterCate.clear();
                        adapterCate.addAll(fillterBeans);

                        List<ItemsIndex.DataBean> data = object.getData();
                        adapter.clear();
                        adapter.addAll(data);

                        //  1-is_fillter2的时候 分类显示
                        //       1-is_region  地址显示
                        if ("1".equals(object.getIs_fillter2())) {
                            viewFillter.setVisibility(View.VISIBLE);
                            if ("1".equals(object.getIs_region())) {
                                viewAddress.setVisibility(View.VISIBLE);
                                textAddress.setText(object.getRegion_ame());
                                // Opens the picker automatically only on the first refresh that
                                // shows the address row; after that, only a tap on viewAddress
                                // opens it.
                                if (!isChooseAddress) {
                                    isChooseAddress = true;
                                    showPicker();
                                }
                            }
                            tagBeans.clear();
                            tagBeans.addAll(object.getTag());
                            adapterb.clear();
                            adapterb.addAll(object.getTag());
                        }


                    } else if ("3".equals(object.getStatus())) {
                        // Status 3 shows the re-login dialog with the server's message and leaves
                        // the list as it is.
                        MyDialog.showReLoginDialog(JingLingListActivity.this, object.getInfo());
                    } else {
                        showError(object.getInfo());
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a null filter or tag list,
                    // shows the data-error view.
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Puts an error view with the message and a reload button in the grid. Reload shows
            // progress and calls initData, which refetches regions and then refreshes. Any
            // exception while building the view is swallowed.
            public void showError(String string) {
                try {
                    View inflate = LayoutInflater.from(JingLingListActivity.this).inflate(R.layout.view_loaderror, null);
                    TextView textView = (TextView) inflate.findViewById(R.id.textMsg);
                    textView.setText(string);
                    View viewById = inflate.findViewById(R.id.buttonReLoad);
                    viewById.setOnClickListener(new View.OnClickListener() {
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
        });


    }

    /**
     * Takes a "CateList" broadcast carrying a position and a FillterBean, replaces that group in
     * fillterBeans and rebuilds the popup list. Invalid broadcasts are dropped.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "CateList":
                    int position = intent.getIntExtra("position", 0);
                    // Checked against the current group count, e.g. position 5 is dropped when
                    // only 3 groups are loaded.
                    if (position < 0 || position >= fillterBeans.size()) {
                        break;
                    }
                    Serializable extra;
                    try {
                        // Reading a Serializable extra can throw a RuntimeException if it cannot
                        // be deserialized, so the broadcast is dropped instead.
                        extra = intent.getSerializableExtra("fillterBean");
                    } catch (RuntimeException e) {
                        break;
                    }
                    if (!(extra instanceof ItemsIndex.FillterBean)) {
                        break;
                    }
                    ItemsIndex.FillterBean fillterBean = (ItemsIndex.FillterBean) extra;
                    fillterBeans.set(position, fillterBean);
                    adapterCate.clear();
                    adapterCate.addAll(fillterBeans);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(receiver);
    }


    /**
     * Starts the list for a category with its parent id and title, the three extras that
     * initIntent reads.
     */
    public static void startJingLingListActivity(Context mContext, String cid, String pid, String name) {
        Intent intent = new Intent(mContext, JingLingListActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("pid", pid);
        intent.putExtra("title", name);
        mContext.startActivity(intent);
    }

    /**
     * Builds the filter popup once; it is focusable and touchable outside, so a tap elsewhere
     * closes it.
     */
    private void showCateWindow() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popwindow_new_cate, null);
        catePopupWindow = new PopupWindow(inflate);
        catePopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        catePopupWindow.setFocusable(true);
        catePopupWindow.setOutsideTouchable(true);
        EasyRecyclerView recyclerPop = (EasyRecyclerView) inflate.findViewById(R.id.recyclerPop);
        // Cancel clears every filter id and refreshes. The act flags in fillterBeans stay until a
        // successful refresh replaces the groups.
        inflate.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
                fillterIds.clear();
                onRefresh();
            }
        });
        inflate.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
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
     * Vertical list for the popup, with a transparent divider line_width tall and none after the
     * last row.
     */
    private void initRecycler(EasyRecyclerView recyclerView1) {
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration itemDecoration = new DividerDecoration(Color.TRANSPARENT, (int) getResources().getDimension(R.dimen.line_width), 0, 0);//color的颜色,height分割线高度
        itemDecoration.setDrawLastItem(false);
        recyclerView1.addItemDecoration(itemDecoration);
        adapterCate = new RecyclerArrayAdapter<ItemsIndex.FillterBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CateListHolder(parent, R.layout.item_pop_cate);
            }
        };
        recyclerView1.setAdapter(adapterCate);
    }

    /**
     * ButterKnife routes these three views here after the bind in onCreate.
     */
    @OnClick({R.id.imageBack, R.id.textZH, R.id.viewAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                LogUtil.LogShitou("---------------imageBack---------------");
                finish();
                break;
            case R.id.textZH:
                // textZH toggles the popup: a tap while it shows closes it.
                if (catePopupWindow != null) {
                    if (catePopupWindow.isShowing()) {
                        catePopupWindow.dismiss();
                    } else {
                        //添加图片资源
                        catePopupWindow.setBackgroundDrawable(new BitmapDrawable());

                        // Below API 24 the popup drops down under viewLayout. From 24 on it is
                        // placed at x 0 and at viewLayout's screen y plus the height of the tapped
                        // textZH view.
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
                break;
            case R.id.viewAddress:
                showPicker();
                break;
        }
    }

    /**
     * Shows a loading dialog and GETs the region list into provinceBeans. On success it refreshes
     * the list. A parse failure only shows a toast and does not refresh, while a network error
     * shows a toast and still refreshes, so the list loads without picker data.
     */
    private void getAddress() {
        showLoadingDialog();
        ApiClient.get(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String jsonString) {
                cancelLoadingDialog();
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<ProvinceBean>>() {
                    }.getType();
                    provinceBeans = gson.fromJson(jsonString, type);
                    onRefresh();
                } catch (Exception e) {
                    ToastUtils.showShort("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("网络异常");
                onRefresh();
            }
        });
    }


    /**
     * Builds a new province-city-district picker on every call. Picking a district sets the label
     * and region_id, saves it and refreshes; cancel changes nothing.
     */
    private void showPicker() {
        //显示三级城市联动
        if (provinceBeans != null) {
            MyCityListPicker cityListPicker = new MyCityListPicker(provinceBeans);
            JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
            jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
            cityListPicker.init(mContext);
            cityListPicker.setConfig(jdCityConfig);
            cityListPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    // Only the district is used; the province and city passed in are ignored.
                    textAddress.setText(district.getName());
                    region_id = district.getId();
                    SPUtils.getInstance().put("region_id", region_id);
                    onRefresh();
                }

                @Override
                public void onCancel() {

                }
            });
            // Marks the picker as opened so that onRefresh will not auto-open it again.
            isChooseAddress = true;
            cityListPicker.showCityPicker();
            LogUtil.LogShitou("showCityPicker");
        } else {
            LogUtil.LogShitou("不显示cityPicker");
        }
    }

    /**
     * Static region file under HOST, requested with no parameters.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + "Uploads/region.json";
        HashMap<String, String> paramsMap = new HashMap<>();
        return new OkObject(paramsMap, url);
    }

    /**
     * Copy of the tags from the last refresh that showed the filter bar.
     */
    List<ItemsIndex.TagBean> tagBeans = new ArrayList<>();
    /**
     * False until the picker is first opened; guards the one-time auto-open in onRefresh.
     */
    boolean isChooseAddress = false;
}
