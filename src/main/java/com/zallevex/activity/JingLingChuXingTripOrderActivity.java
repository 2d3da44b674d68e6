/*
 * Lists the user's trip orders in pages and lets them cancel or repay an order. onResume calls
 * onRefresh, which resets curParge to 1 and requests page 1. Reaching the end of the list calls
 * onLoadMoreRequested, which bumps curParge and sets isOnLoadMore, so the shared success handler
 * appends rows instead of replacing them. Each reply also resets PARGE_MAX_ROW from the server's
 * page size, and a page shorter than that ends loading more. Row buttons either confirm and post a
 * cancel request, which removes the row on success, or open the payment screen with the order id.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.Ctrip_tripOrderResponse;
import com.zallevex.model.Ctrip_tripOrderResponse.DataBean;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JingLingChuXingTripOrderActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {



    /**
     * Shared by the refresh, load-more and cancel paths, which all replace, append or remove rows
     * on this one instance.
     */
    BeanAdapter adapter;

    /**
     * Page size used to spot the last page; it starts at 10 and is overwritten by each reply's
     * pageSize.
     */
    int PARGE_MAX_ROW = 10;
    /**
     * Set by a load-more request and cleared by its reply or a refresh; it tells the success
     * handler to append rather than replace.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page number, sent as "p".
     */
    int curParge = 1;

    /**
     * Empty view, shown when a refresh returns no rows or a request fails.
     */
    View noDataView;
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

    public static void startJingLingChuXingTripOrderActivity(Context context) {
        Intent intent = new Intent(context, JingLingChuXingTripOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_ling_chu_xing_trip_order);
        ButterKnife.bind(this);
        init(JingLingChuXingActivity.class);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {


        // Bar height is the title height plus the status bar height, both in pixels; for example,
        // 144 px plus 72 px gives 216 px, so the title sits below the status bar.
        ViewGroup.LayoutParams viewBarParams = viewBar.getLayoutParams();
        viewBarParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.
                getStatusBarHeight(this));
        viewBar.setLayoutParams(viewBarParams);
        viewBar.setBackgroundColor(Color.BLACK);
        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        textViewTitle.setText("出行订单");
        initRv();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes back to the front, so order changes made on
        // the payment screen show up.
        onRefresh();
    }

    private void initRv() {
        // Inflated with no parent because it is only handed to the adapter as its empty view.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        wdzbRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wdzbRecyclerView.setHasFixedSize(true);
        wdzbSwipeRefreshLayout.setOnRefreshListener(this);

        // Starts empty; the first reply fills it through setNewData.
        adapter = new BeanAdapter(R.layout.item_activity_jing_ling_chu_xing_trip_order, new ArrayList<>());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        // Child clicks arrive only for views registered with addOnClickListener in convert, which
        // are the cancel and repay buttons.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Takes the bean from the activity's adapter field, which is the same adapter that
                // fired the click.
                final DataBean bean = JingLingChuXingTripOrderActivity.this.adapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.tuidingBt:
                        // The cancel request is sent only from the dialog's positive button; the
                        // negative button just closes the dialog.
                        new MaterialDialog.Builder(mContext).title
                                ("确认退单？").positiveText
                                ("确认").onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                Ctrip_unsubscribe(bean.getId(), position);
                            }
                        }).negativeText
                                ("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {

                            }
                        }).
                                show();
                        break;
                    case R.id.repayBt:
                        Intent intent = new Intent(mContext, ZhiFuXActivity.class);
                        // The order id is passed as an int, so it must be a numeric string or
                        // parseInt throws.
                        intent.putExtra("id", Integer.parseInt(bean.getId()));
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(this);
        wdzbRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 reloads. The pull spinner is hidden at once, not
        // when the reply arrives.
        adapter.setEnableLoadMore(false);
        curParge = 1;
        isOnLoadMore = false;
        wdzbSwipeRefreshLayout.setRefreshing(false);
        Ctrip_tripOrder();
    }

    @Override
    public void onLoadMoreRequested() {
        isOnLoadMore = true;
        // The page is incremented before the request, for example from 1 to 2 on the first scroll
        // to the end.
        curParge += 1;
        Ctrip_tripOrder();
    }


    Ctrip_tripOrderResponse response;

    public void Ctrip_tripOrder() {
        String url = Constant.HOST + Constant.Url.Ctrip_tripOrder;
        HashMap<String, String> myParamMap = new HashMap<>();
        if (userInfo != null) {
            myParamMap.put("uid", userInfo.getUid());
        }
        myParamMap.put("p", "" + curParge);
        OkObject okObject = new OkObject(myParamMap, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String results) {
                LogE("Livemy_yg:    " + results);
                response = GsonUtils.parseJSON(results, Ctrip_tripOrderResponse.class);
                // Each reply's pageSize replaces the limit; a value that is not a number throws
                // here.
                PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());


                List<Ctrip_tripOrderResponse.DataBean> dataBeanList = response.getData();
                // In the load-more branch, an empty page ends loading. A page of, say, 7 rows
                // under a pageSize of 10 is appended and also ends loading, while 10 rows leave it
                // open.
                if (isOnLoadMore) {//加载更多
                    isOnLoadMore = false;
                    adapter.loadMoreComplete();
                    if (dataBeanList.size() <= 0) {
                        LogE("加载更多，没有数据");
                        adapter.loadMoreEnd();
                    } else {
                        LogE("加载更多，updateRecyclerView");
                        adapter.loadMoreComplete();
                        adapter.addData(dataBeanList);
                        if (dataBeanList.size() < PARGE_MAX_ROW) { //不足一页，最后一页数据
                            LogE("isOnLoadMore 数量不够多，最后一页数据：" + dataBeanList.size());
                            adapter.loadMoreEnd();
                        }
                    }

                } else { //刷新
                    // The refresh branch replaces all rows, so rows that are no longer on the
                    // server are dropped.
                    if (dataBeanList.size() > 0) {//刷新，添加数据
                        LogE("刷新，添加数据");
                        adapter.setNewData(dataBeanList);
                        if (dataBeanList.size() < PARGE_MAX_ROW) {
                            LogE("刷新 数量不够多，最后一页数据：" + dataBeanList.size());
                            adapter.loadMoreEnd();
                        }
                    } else {//刷新，没有数据
                        // When there are no rows, the list is cleared, load-more is ended and the
                        // empty view is shown.
                        LogE("刷新，没有数据");
                        adapter.setNewData(new ArrayList<>());
                        adapter.loadMoreEnd();
                        adapter.setEmptyView(noDataView);
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort("请求错误");
                // On failure, load-more is ended and the empty view is set, whichever kind of
                // request failed.
                isOnLoadMore = false;
                adapter.loadMoreEnd();
                adapter.setEmptyView(noDataView);
            }
        });

    }

    /**
     * Posts the order id as "oid"; index is the row position captured when the button was tapped.
     */
    public void Ctrip_unsubscribe(String oid, final int index) {
        String url = Constant.HOST + Constant.Url.Ctrip_unsubscribe;
        HashMap<String, String> myParamMap = new HashMap<>();
        if (userInfo != null) {
            myParamMap.put("uid", userInfo.getUid());
        }

        myParamMap.put("oid", "" + oid);
        OkObject okObject = new OkObject(myParamMap, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String results) {
                LogE("Ctrip_unsubscribe:    " + results);
                ToastUtils.showShort("退订成功");
                // Only the local row is removed; the list is not reloaded from the server.
                List<DataBean> rows = adapter.getData();
                for (int i = 0; i < rows.size(); i++) {
                    if (oid != null && oid.equals(rows.get(i).getId())) {
                        adapter.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort("请求错误:" + error);
            }
        });

    }

    /**
     * Binds one order row and shows the buttons that match its trip_status.
     */
    class BeanAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

        public BeanAdapter(int layoutResId, List<DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final DataBean item) {

            helper.addOnClickListener(R.id.tuidingBt);
            helper.addOnClickListener(R.id.repayBt);
            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.getGoodName()));
            helper.setText(R.id.dateTv, StringUtil.printNoNullStr(item.getStatus_time()));
            helper.setText(R.id.priceTv, StringUtil.printNoNullStr("￥" + item.getAmount()));
            helper.setText(R.id.statusNameTv, StringUtil.printNoNullStr(item.getStatus_name()));
            // setGone shows the view when the condition is true. Cancel appears only for
            // trip_status "1" and repay only for "0" or "2"; any other value, null included, hides
            // both.
            helper.setGone(R.id.tuidingBt, "1".equals(item.getTrip_status()));
            helper.setGone(R.id.repayBt, "0".equals(item.getTrip_status()) || "2".equals(item.getTrip_status()));
        }
    }
}
