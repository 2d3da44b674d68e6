/*
 * Shows a paged list of view-log records from one of two endpoints, with a horizontal row of tabs
 * above it and two sort headers, time and intent. Every user action (tab click, sort header click,
 * pull-to-refresh, load-more) first updates the shared fields tabId, chooseTime, timeType or
 * intentType, and pagNo, then calls getData, which builds the request from those fields. Each
 * response replaces the tab list and either replaces or extends the data list, depending on pagNo.
 * The app bar offset listener switches the toolbar between a transparent look and a solid white
 * look as the header collapses.
 */
package com.evlezo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlezo.adapter.LookDataAdapter;
import com.evlezo.adapter.LookTabAdapter;
import com.evlezo.model.VideoLogModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;

public class LookHistoryActivity extends ZjbBaseActivity implements AppBarLayout.OnOffsetChangedListener {
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private TextView toolTitle;
    private ImageView toolBack;
    private TextView mTimeTV;
    private LinearLayout mTimeLin;
    private ImageView mTimeUp;
    private ImageView mTimeDown;
    private LinearLayout mIntentLin;
    private TextView mIntentTV;
    private ImageView mIvUp;
    private ImageView mIvDown;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mDataRecycler;
    private LookTabAdapter mLookTabAdapter;
    private LookDataAdapter mLookDataAdapter;
    /**
     * "sq" selects the store share log endpoint; any other value, including null, selects the
     * video log endpoint, which also sends the itemId extra.
     */
    private String type;
    /**
     * Only one of intentType and timeType is sent per request, and chooseTime decides which; both
     * start as "asc".
     */
    private String intentType = "asc";
    private String timeType = "asc";
    /**
     * Sent as tab_id; it stays "0" until a tab is clicked, then holds that tab's getV() value.
     */
    private String tabId = "0";
    private boolean chooseTime = true;//是否选择观看时间，默认true
    /**
     * True means the next click on that header switches to "desc"; false means it switches back to
     * "asc".
     */
    private boolean timeUP = true;
    private boolean intentUP = true;
    /**
     * One-based page index: 1 makes getData replace the list, and any higher value makes it
     * append.
     */
    private int pagNo = 1;
    /**
     * Increased on every request; a response is applied only if it belongs to the latest request.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_histroy);
        init(LookHistoryActivity.class);
    }

    @Override
    protected void initIntent() {
        // Read once here, while getData reads the itemId extra from the intent again on every
        // request.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        appBarLayout = findViewById(R.id.appBarLayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolTitle = findViewById(R.id.toolTitle);
        toolBack = findViewById(R.id.toolBack);
        mTimeTV = findViewById(R.id.timeTV);
        mTimeLin = findViewById(R.id.timeLin);
        mTimeUp = findViewById(R.id.timeUp);
        mTimeDown = findViewById(R.id.timeDown);
        mIntentLin = findViewById(R.id.intentLin);
        mIntentTV = findViewById(R.id.intentTV);
        mIvUp = findViewById(R.id.ivUp);
        mIvDown = findViewById(R.id.ivDown);

        mRecyclerView = findViewById(R.id.recyclerView);
        // Tabs scroll sideways, while the data list below uses the default vertical layout.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mRefreshLayout = findViewById(R.id.refreshLayout);
        mDataRecycler = findViewById(R.id.dataRecycler);
        mDataRecycler.setLayoutManager(new LinearLayoutManager(this));

        // Registered here and removed in onDestroy, so the callback stops when the screen is
        // destroyed.
        appBarLayout.addOnOffsetChangedListener(this);
        toolBack.setOnClickListener(v -> finish());

        // The toolbar is made taller by the status bar height so its title and back button sit
        // below the status bar; the cast requires the toolbar's parent to be a
        // CollapsingToolbarLayout.
        CollapsingToolbarLayout.LayoutParams toolbarLayoutLayoutParams = ((CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams());
        toolbarLayoutLayoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        toolbar.setLayoutParams(toolbarLayoutLayoutParams);
    }

    @Override
    protected void setListeners() {
        // Makes time the active sort, greys the intent arrows and flips the time direction.
        // Starting from timeUP true, the first click sends time_sort=desc and shows the green down
        // arrow; the second click sends asc.
        mTimeLin.setOnClickListener(v -> {
            chooseTime = true;
            mTimeTV.setTextColor(Color.parseColor("#37ad28"));
            mIntentTV.setTextColor(Color.parseColor("#666666"));

            mIvUp.setImageResource(R.drawable.icon_sort_gray_up);
            mIvDown.setImageResource(R.drawable.icon_sort_gray_down);

            if (timeUP) {
                timeUP = false;
                mTimeUp.setImageResource(R.drawable.icon_sort_gray_up);
                mTimeDown.setImageResource(R.drawable.icon_sort_green_down);
                timeType = "desc";
            } else {
                timeType = "asc";
                timeUP = true;
                mTimeUp.setImageResource(R.drawable.icon_sort_green_up);
                mTimeDown.setImageResource(R.drawable.icon_sort_gray_down);
            }
            // The new order must start from the first page, so the result replaces the list
            // instead of being appended to rows sorted the old way.
            pagNo = 1;
            getData();
        });

        // Mirrors the time header: it sets intent as the active sort, greys the time arrows, and
        // the first click sends intent_sort=desc.
        mIntentLin.setOnClickListener(v -> {
            chooseTime = false;
            mIntentTV.setTextColor(Color.parseColor("#37ad28"));
            mTimeTV.setTextColor(Color.parseColor("#666666"));
            mTimeUp.setImageResource(R.drawable.icon_sort_gray_up);
            mTimeDown.setImageResource(R.drawable.icon_sort_gray_down);
            if (intentUP) {
                intentUP = false;
                intentType = "desc";
                mIvUp.setImageResource(R.drawable.icon_sort_gray_up);
                mIvDown.setImageResource(R.drawable.icon_sort_green_down);
            } else {
                intentType = "asc";
                intentUP = true;
                mIvUp.setImageResource(R.drawable.icon_sort_green_up);
                mIvDown.setImageResource(R.drawable.icon_sort_gray_down);
            }
            pagNo = 1;
            getData();
        });

        mLookTabAdapter = new LookTabAdapter();
        mLookDataAdapter = new LookDataAdapter();
        mRecyclerView.setAdapter(mLookTabAdapter);
        mDataRecycler.setAdapter(mLookDataAdapter);

        mLookTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked tab is highlighted, and its value becomes the filter for a fresh
                // first-page load.
                mLookTabAdapter.setChoose(position);
                tabId = mLookTabAdapter.getData().get(position).getV();
                pagNo = 1;
                getData();
            }
        });

        mLookDataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is increased before the request, so onSuccess sees pagNo above 1 and
                // appends the rows.
                pagNo++;
                getData();
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh keeps the current tab and sort and reloads from the first
                // page.
                pagNo = 1;
                getData();
            }
        });
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // uid is left out when there is no logged-in user.
        HashMap map = new HashMap();
        if (userInfo != null)
            map.put("uid", userInfo.getUid());
        String url;
        if ("sq".equals(type)) {
            url = Constant.HOST_B + Constant.Url.STORE_SHARE_VIEW_LOG;
        } else {
            map.put("id", getIntent().getStringExtra("itemId"));
            url = Constant.HOST_B + Constant.Url.VIDEO_LOG;
        }

        map.put("p", "" + pagNo);
        map.put("tab_id", tabId);
        // Only the active sort key goes into the request; the other direction is kept locally but
        // not sent.
        if (chooseTime)//时间
            map.put("time_sort", timeType);
        else //意向
            map.put("intent_sort", intentType);
        // The dialog and the refresh spinner are closed in both callbacks.
        final int seq = ++requestSeq;
        final int page = pagNo;
        showLoadingDialog();
        ApiClient.post2(this, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                if (seq != requestSeq) return;
                cancelLoadingDialog();
                mRefreshLayout.finishRefresh();
                VideoLogModel model = JSON.parseObject(result, VideoLogModel.class);
                // The tab row is replaced on every response, including load-more pages, so it
                // always reflects the latest server reply.
                mLookTabAdapter.setNewData(model.getTab());
                if (page == 1) {
                    mLookDataAdapter.setNewData(model.getData());
                } else {
                    mLookDataAdapter.loadMoreComplete();
                    mLookDataAdapter.addData(model.getData());
                }
                // A short page ends paging. With a pageSize of 10 and 7 rows returned, loadMoreEnd
                // stops further load-more calls until setNewData resets the adapter.
                if (model.getData().size() < model.getPage().getPageSize()) {
                    mLookDataAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(String error) {
                if (seq != requestSeq) return;
                mRefreshLayout.finishRefresh();
                cancelLoadingDialog();
                if (page > 1) {
                    pagNo--;
                    mLookDataAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Integer division gives -1 only when the offset equals minus the full scroll range. With
        // a range of 300, an offset of -300 gives -1 (solid bar), while -299 gives 0 (transparent
        // bar).
        if ((verticalOffset / appBarLayout.getTotalScrollRange()) == -1) {
            toolbar.setBackgroundResource(R.color.white);
            // mutate() gives this view its own drawable state, so the alpha change does not reach
            // other users of the same white color resource.
            toolbar.getBackground().mutate().setAlpha(255);
            toolTitle.setTextColor(Color.parseColor("#000000"));
            toolBack.setImageResource(R.mipmap.icon_back_black);
        } else {
            toolbar.setBackgroundResource(R.color.white);
            toolTitle.setTextColor(Color.parseColor("#ffffff"));
            // Alpha 0 hides the white background, and white text and a white back icon are used
            // instead of black.
            toolbar.getBackground().mutate().setAlpha(0);
            toolBack.setImageResource(R.mipmap.icon_white_back);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appBarLayout.removeOnOffsetChangedListener(this);
    }
}
