/*
 * Lists the user's goods in a three-column grid, loaded page by page from the Store_my_ug
 * endpoint, with pull-to-refresh, load-more, per-item delete and, in choosing modes, checkboxes.
 * onRefresh and onLoadMoreRequested set curParge and call Shipmbindex. Its callback either
 * replaces or appends the adapter data and decides from the returned page size when paging ends.
 * The selection lives in each bean's isChoose flag inside the adapter data. The confirm button
 * gathers the flagged beans, checks them against the server's max_num and posts them as a List
 * over EventBus.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.event.MainChooseTabEvent;
import com.zallevex.model.OkObject;
import com.zallevex.model.Store_my_ugResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*我的宝贝*/
public class WoDeBaoBeiActivity2 extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.textViewRight)
    TextView textViewRight;
    @BindView(R.id.tipTv)
    TextView tipTv;
    @BindView(R.id.queryBt)
    TextView queryBt;
    @BindView(R.id.chooseQueryLL)
    LinearLayout chooseQueryLL;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /*0直接进入   1：选择单个    2：选择多个 */
    int isChoose = 0;

    YFMBAdapter adapter;
    /**
     * Empty-state view, shown when page 1 comes back empty or a request fails. Its button posts a
     * tab choice of 2 and then opens MainActivity.
     */
    View noDataView;

    /**
     * Tells the shared callback in Shipmbindex whether the pending response is a next page to
     * append or a first page to replace.
     */
    Boolean isOnLoadMore = false;
    /**
     * Page number sent as "p". It is reset to 1 on refresh and incremented before each load-more
     * request.
     */
    int curParge = 1;
    /**
     * Page size reported by the last response, used to detect when the final page has arrived.
     */
    int PARGE_MAX_ROW;
    /**
     * Last parsed response. The confirm button reads max_num from it, so it is null until the
     * first load succeeds.
     */
    Store_my_ugResponse response;
    /**
     * True while a refresh request is in flight, so another refresh during that time is ignored.
     * Both callbacks of Shipmbindex clear it.
     */
    boolean isRefreshEnd = false;

    public static void startWoDeBaoBeiActivity(Context context, int isChoose) {
        Intent intent = new Intent(context, WoDeBaoBeiActivity2.class);
        intent.putExtra("type", isChoose);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdbb);
        ButterKnife.bind(this);
        init(WoDeBaoBeiActivity2.class);
    }

    @Override
    protected void initIntent() {
        isChoose = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewTitle.setText("我的宝贝");
        textViewRight.setTextColor(getResources().getColor(R.color.basic_color));
        textViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        initRv();

        if (isChoose > 0) {
            textViewTitle.setText("选择直播中的商品");
            chooseQueryLL.setVisibility(View.VISIBLE);
            if (isChoose == 1) {
                tipTv.setText("最多选择1件商品");

            } else {
                tipTv.setText("最多选择50件商品");
            }
        } else {
            textViewTitle.setText("我的宝贝");
            chooseQueryLL.setVisibility(View.GONE);
        }
        queryBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Chosen beans are read from the adapter's current data, so only pages already
                    // loaded can contribute.
                    List<Store_my_ugResponse.DataBean> list = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        Store_my_ugResponse.DataBean dataBean = adapter.getData().get(i);
                        if (dataBean.isChoose)
                            list.add(dataBean);
                    }
                    if (list.size() == 0) {
                        ToastUtils.showShort("请至少选择一个商品");
                        return;
                    }
                    // The limit comes from the server, not from the tip text. For example, with
                    // max_num 50, 51 flagged beans are refused with a toast. Any exception in this
                    // block, such as response still being null, ends in the failure toast.
                    if (list.size() > response.getMax_num()) {
                        ToastUtils.showShort("最多选择" + response.getMax_num() + "件商品");
                        return;
                    }

                    EventBus.getDefault().post(list);
                    finish();
                } catch (Exception e) {
                    ToastUtils.showShort("操作失败");
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1. setNewData then replaces the beans, so flags
        // set on the old beans no longer count.
        onRefresh();
    }

    private void initRv() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n_image, null);
        noDataView.findViewById(R.id.shangjiaBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainChooseTabEvent(2));
                startActivity(new Intent(mContext, MainActivity.class));


            }
        });
        // Three columns. setHasFixedSize tells the RecyclerView that content changes do not alter
        // its own size.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);


        // The adapter keeps its own copy of the mode, which decides per cell between a checkbox
        // and a delete icon.
        adapter = new YFMBAdapter(R.layout.item_wdbb, new ArrayList<>(), isChoose);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    /*下拉刷新时候*/
    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once rather than when the response arrives.
        mSwipeRefreshLayout.setRefreshing(false);
        if (isRefreshEnd) return;
        isRefreshEnd = true;
        // Load-more is switched off while page 1 reloads, so a next-page request does not start
        // alongside it.
        adapter.setEnableLoadMore(false);
        curParge = 1;
        isOnLoadMore = false;
        Shipmbindex();
    }

    @Override
    public void onLoadMoreRequested() {
        // The flag and the page number are set before the request, so the callback appends instead
        // of replacing.
        isOnLoadMore = true;
        curParge++;
        /*加载更多*/
        Shipmbindex();
    }

    public void Shipmbindex() {

        String url = Constant.HOST + Constant.Url.Store_my_ug;
        HashMap<String, String> map = new HashMap<>();

        // uid is sent only when userInfo is present; otherwise the request carries the page number
        // alone.
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("p", curParge + "");
        OkObject okObject = new OkObject(map, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                isRefreshEnd = false;
                LogE("Shipmbindex:    " + result);
                response = GsonUtils.parseJSON(result, Store_my_ugResponse.class);
                // The tip row shows the server's description text, replacing the fixed limit text
                // set in initData.
                tipTv.setText(response.getDes() + "");
                // pageSize arrives as a string and is parsed here for the last-page checks below.
                PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                List<Store_my_ugResponse.DataBean> data = response.getData();

                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    adapter.loadMoreComplete();
                    if (data.size() <= 0) {
                        LogE("加载更多，没有数据");
                        adapter.loadMoreEnd();
                    } else {
                        LogE("加载更多，updateRecyclerView");
                        adapter.loadMoreComplete();
                        adapter.addData(data);

                        // A short page marks the end. With pageSize 10, a page of 7 appends the 7
                        // items and stops further load-more requests.
                        if (data.size() < PARGE_MAX_ROW) {
                            LogE("isOnLoadMore 数量不够多，最后一页数据：" + data.size());
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    queryBt.setText("确认(0)");
                    if (data.size() > 0) {
                        LogE("刷新，添加数据");
                        adapter.setNewData(data);
                        if (data.size() < PARGE_MAX_ROW) {
                            LogE("刷新 数量不够多，最后一页数据：" + data.size());
                            adapter.loadMoreEnd();
                        }
                    } else {
                        LogE("刷新，没有数据");

                        // An empty first page clears the data, stops paging and shows the empty
                        // view.
                        adapter.setNewData(new ArrayList<>());
                        adapter.loadMoreEnd();
                        adapter.setEmptyView(noDataView);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Clearing the flag lets the next refresh go out after a failure. A failed next
                // page rolls curParge back.
                isRefreshEnd = false;
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    curParge--;
                }
                ToastUtils.showShort("请求错误");
                adapter.loadMoreComplete();
                adapter.setEmptyView(noDataView);

            }
        });
    }

    /**
     * Deletes one item by id, then reloads from page 1 so the grid reflects the removal.
     */
    public void Store_ugdel(String id) {

        String url = Constant.HOST + Constant.Url.Store_ugdel;
        HashMap<String, String> map = new HashMap<>();

        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("id", id + "");
        OkObject okObject = new OkObject(map, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("Store_ugdel:    " + result);
                ToastUtils.showShort("移除成功");
                onRefresh();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort("请求错误");

            }
        });
    }

    /**
     * Binds each bean to a grid cell. ischoose decides whether the cell offers a checkbox
     * (choosing modes) or a delete icon (mode 0).
     */
    class YFMBAdapter extends BaseQuickAdapter<Store_my_ugResponse.DataBean, BaseViewHolder> {
        int ischoose;

        public YFMBAdapter(int layoutResId, List<Store_my_ugResponse.DataBean> data, int ischoose) {
            super(layoutResId, data);
            this.ischoose = ischoose;
        }

        @Override
        protected void convert(BaseViewHolder helper, Store_my_ugResponse.DataBean item) {
            ImageView imageView = helper.getView(R.id.imageView);
            GlideUtils.asBitMapcenterCrop(mContext, item.getImg(), imageView);
            helper.setText(R.id.titleTv, StringUtil.printNoNullStr(item.getTitle()));
            helper.setText(R.id.priceTv, StringUtil.printNoNullStr(item.getPrice()));
            helper.setOnClickListener(R.id.delIv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Store_ugdel(item.getId());

                }
            });

            // setGone shows the view when the condition is true and hides it otherwise: the
            // checkbox only when choosing, the delete icon only when browsing.
            helper.setGone(R.id.checkbox, ischoose > 0);
            helper.setGone(R.id.delIv, ischoose == 0);


            CheckBox checkbox = (CheckBox) helper.getView(R.id.checkbox);
            checkbox.setChecked(item.isChoose);
            helper.setOnClickListener(R.id.checkbox, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In mode 1 every flag is cleared first, including the tapped item's. The
                    // toggle below then sets that item back to true, so a tap always leaves it as
                    // the only one chosen.
                    if (ischoose == 1) {
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).isChoose = false;
                        }
                    }
                    item.isChoose = !item.isChoose;
                    checkbox.setChecked(item.isChoose);
                    // Redraws every cell, since other items' flags may have changed in mode 1.
                    notifyDataSetChanged();

                    // The count on the confirm button is recomputed over all loaded data after
                    // each tap. For example, two checked items give "确认(2)".
                    int count = 0;
                    for (int i = 0; i < getData().size(); i++) {
                        if (getData().get(i).isChoose) {
                            count += 1;
                        }
                    }
                    queryBt.setText("确认(" + count + ")");
                }
            });

        }
    }
}
