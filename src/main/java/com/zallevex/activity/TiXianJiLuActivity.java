/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more. A
 * refresh resets the page to 1 and replaces the adapter's rows, while a load-more request advances
 * the page and appends rows. Both paths end in Livemy_live, which posts the uid and page number
 * and uses the shared isOnLoadMore flag to decide how to apply the reply. Each response sets the
 * page size in PARGE_MAX_ROW, and any page shorter than that ends load-more. The list reloads from
 * page 1 every time the screen resumes.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreAmount_withdraw_logResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的 提现记录
 */
public class TiXianJiLuActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener , BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;
    @BindView(R.id.textViewRight)
    TextView textViewRight;
    @BindView(R.id.wdzbSwipeRefreshLayout)
    SwipeRefreshLayout wdzbSwipeRefreshLayout;
    @BindView(R.id.wdzbRecyclerView)
    RecyclerView wdzbRecyclerView;

    /**
     * Rows per page. It starts at 10 but each response overwrites it with the server's page size,
     * and a returned page with fewer rows is treated as the last one.
     */
    int PARGE_MAX_ROW = 10;
    //加载更多
    Boolean isOnLoadMore = false;
    /**
     * One-based page number sent as "p". onRefresh resets it to 1, and onLoadMoreRequested
     * increments it before requesting.
     */
    int curParge = 1;                      //默认加载第一页
    /**
     * Inflated once in initRv. It becomes the adapter's empty view when a refresh returns nothing
     * or the request fails.
     */
    View noDataView;

    //表格Adapter
    WDZBBeanAdapter adapter;


    //静态方法启动当前Activity
    public static void startTiXianJiLuActivity(Context mContext) {
            mContext.startActivity(new Intent(mContext, TiXianJiLuActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_tixian_jilu);
        ButterKnife.bind(this);
        init(TiXianJiLuActivity.class);
    }


    @Override
    protected void setListeners() {

    }


    @Override
    protected void findID() {

    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }


    @Override
    protected void initData() {
        // Sizes the top bar to the status bar height plus the title dimension, so the title sits
        // below the status bar. For example, a 24px status bar and a 48px title give a 72px bar.
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        float titleHeight = getResources().getDimension(R.dimen.titleHeight);
        layoutParams.height = (int) (statusBarHeight + titleHeight);
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);
        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewTitle.setText("提现记录");
        initRv();
    }


    @Override
    protected void onResume() {
        // Refreshing here means every return to this screen reloads from page 1. It is also how
        // the first load happens, since nothing else in this class requests data.
        super.onResume();
        onRefresh();
    }

    private void initRv() {
        // Inflated with a null parent, so the layout params of that layout's root are not applied.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        wdzbRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wdzbRecyclerView.setHasFixedSize(true);
        wdzbSwipeRefreshLayout.setOnRefreshListener(this);


        // Starts empty; rows arrive later from Livemy_live through setNewData or addData.
        adapter = new WDZBBeanAdapter(R.layout.item_activity_tixian_jilu, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            }
        });


        adapter.setOnLoadMoreListener(this);
        wdzbRecyclerView.setAdapter(adapter);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        //刷新，就禁止加载更多
        adapter.setEnableLoadMore(false);
        // Only the page counter resets here; rows are replaced when the reply arrives.
        curParge = 1;
        isOnLoadMore = false;
        // Stops the swipe spinner straight away rather than when the reply comes back.
        wdzbSwipeRefreshLayout.setRefreshing(false);
        Livemy_live();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Marks the next reply as an append, so onSuccess calls addData instead of setNewData.
        isOnLoadMore = true;
        curParge += 1;
        Livemy_live();
    }

    /**
     * 获取提现记录列表
     * 网络请求
     */
    public void Livemy_live() {
        String url = Constant.HOST + Constant.Url.StoreAmount_withdraw_log;
        HashMap<String, String> map = new HashMap<>();
        // With no logged-in user the uid key is left out and only the page is sent.
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("p", "" + curParge);

        OkObject okObject = new OkObject(map, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String jsonObject) {
                LogE("Livemy_yg:    " + jsonObject);
                StoreAmount_withdraw_logResponse response = GsonUtils.parseJSON(jsonObject, StoreAmount_withdraw_logResponse.class);
                // A page size that is not numeric makes parseInt throw NumberFormatException
                // inside the callback.
                PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                List<StoreAmount_withdraw_logResponse.DataBean> list = response.getData();

                if (isOnLoadMore) {
                    // The flag is cleared first so a later refresh reply is not treated as an
                    // append.
                    isOnLoadMore = false;
                    adapter.loadMoreComplete();

                    // An empty page during load-more calls loadMoreEnd to stop further requests
                    // and keeps the existing rows.
                    if (list.size() <= 0) {
                        LogE("加载更多，没有数据");
                        adapter.loadMoreEnd();
                        return;
                    } else {
                        LogE("加载更多，updateRecyclerView");
                        adapter.loadMoreComplete();
                        adapter.addData(list);
                        // Example: with a page size of 10, a page of 7 rows is appended, and
                        // loadMoreEnd then stops further load-more calls.
                        if (list.size() < PARGE_MAX_ROW) {
                            LogE("isOnLoadMore 数量不够多，最后一页数据：" + list.size());
                            adapter.loadMoreEnd();
                        }
                        return;
                    }
                } else {
                    // The refresh path replaces all rows, so pages added by earlier load-more
                    // calls are dropped.
                    if (list.size() > 0) {
                        LogE("刷新，添加数据");
                        adapter.setNewData(list);
                        if (list.size() < PARGE_MAX_ROW) {
                            LogE("刷新 数量不够多，最后一页数据：" + list.size());
                            adapter.loadMoreEnd();
                        }
                    } else {
                        LogE("刷新，没有数据");
                        // Old rows are cleared before noDataView is set, so the empty view can
                        // show.
                        adapter.setNewData(new ArrayList<>());
                        adapter.loadMoreEnd();
                        adapter.setEmptyView(noDataView);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // On failure load-more is ended and the empty view is set, but rows already shown
                // are not cleared.
                ToastUtils.showShort("请求错误");
                isOnLoadMore = false;
                adapter.loadMoreEnd();
                adapter.setEmptyView(noDataView);
            }
        });
    }

    /**
     * 自定义Adapter
     */
    class WDZBBeanAdapter extends BaseQuickAdapter<StoreAmount_withdraw_logResponse.DataBean, BaseViewHolder> {
        public WDZBBeanAdapter(int layoutResId, List<StoreAmount_withdraw_logResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, @NonNull StoreAmount_withdraw_logResponse.DataBean item) {
            // Each field goes through printNoNullStr before display. Title, description and amount
            // are shown as text, unformatted.
            helper.setText(R.id.title,  StringUtil.printNoNullStr(item.getTitle()));
            helper.setText(R.id.desTv,  StringUtil.printNoNullStr(item.getDes()));
            helper.setText(R.id.amount, StringUtil.printNoNullStr(item.getAmount()));
        }
    }



}
