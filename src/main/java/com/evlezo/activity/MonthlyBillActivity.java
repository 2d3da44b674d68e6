/*
 * Lists monthly bill entries page by page and lets the user submit one or many of them through a
 * second request. initViews sets up the list through initRv and then runs the first load by
 * calling onRefresh, so paging starts at 1; load-more raises page and getData appends the rows.
 * Each row carries a select flag that the row checkbox, the select-all toggle and the confirm
 * button all read or write. doneBj posts either a single id or a comma-joined id list, and on
 * success reloads the list from page 1.
 */
package com.evlezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlezo.adapter.MonthlyBillAdapter;
import com.evlezo.model.CollectionMonthBillModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MonthlyBillActivity extends ZjbBaseActivity implements OnRefreshListener {
    private RecyclerView rv;
    private SmartRefreshLayout refresh;
    private TextView tvTitle;
    private ImageView imageBack;
    private MonthlyBillAdapter mAdapter;
    /**
     * One-based page: 1 replaces the adapter data, and higher values append to it.
     */
    private int page = 1;
    /**
     * Flipped on each click of textAll and then copied onto every row loaded at that moment.
     */
    private boolean allSelect = false;
    /**
     * Sent as partner_id with every list request.
     */
    private String partner_id;
    private TextView textAllSure, textAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_bill);
        // Pads the top_view by the status bar height and uses dark status bar icons on a white
        // bar.
        ImmersionBar.with(this).statusBarView(findViewById(R.id.top_view)).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
        init(MonthlyBillActivity.class);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        tvTitle = findViewById(R.id.tvTitle);
        refresh = findViewById(R.id.refresh);
        rv = findViewById(R.id.rv);
        imageBack = findViewById(R.id.imageBack);
        textAllSure = findViewById(R.id.textAllSure);
        textAll = findViewById(R.id.textAll);
        tvTitle.setText("月账单");
        initRv();
        // The first load happens here, because initData is empty.
        onRefresh(refresh);

    }

    private void initRv() {
        refresh.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows this view whenever its data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mAdapter = new MonthlyBillAdapter(R.layout.item_month_bill, new ArrayList<>());
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The checkbox flips only this row's flag and redraws just this row.
                if (view.getId() == R.id.imageSelect) {
                    boolean select = mAdapter.getItem(position).isSelect();
                    mAdapter.getItem(position).setSelect(!select);
                    mAdapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.tvTag) {
                    // Submits this single bill with id set to the row id and ids set to "0".
                    doneBj(mAdapter.getItem(position).getId(), "0");
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the bill id, and the bill title as "cate".
                CollectionMonthBillModel.Data data = mAdapter.getData().get(position);
                startActivity(new Intent(MonthlyBillActivity.this, MonthlyBillInfoActivity.class).putExtra("id", data.getId()).putExtra("cate", data.getTitle()));
            }
        });

    }

    @Override
    protected void setListeners() {
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the toggled state to all rows currently loaded. Rows added later by
                // load-more keep the flag the server data gives them.
                allSelect = !allSelect;
                if (allSelect) {
                    textAll.setText("取消全选");
                    textAll.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_sk_select), null, null, null);
                } else {
                    textAll.setText("全选");
                    textAll.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_sk_unselect), null, null, null);
                }

                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    CollectionMonthBillModel.Data data = mAdapter.getItem(i);
                    data.setSelect(allSelect);
                }
                mAdapter.notifyDataSetChanged();
                mAdapter.notifyItemRangeChanged(0, mAdapter.getData().size());


            }
        });
        textAllSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the ids of the selected rows in list order; if none are selected, a
                // toast is shown instead of sending a request.
                List<String> list = new ArrayList<>();
                for (CollectionMonthBillModel.Data datum : mAdapter.getData()) {
                    if (datum.isSelect()) {
                        list.add(datum.getId());
                    }
                }
                if (list.size()>0){
                    // list.toString() gives "[3, 7]", and removing the brackets and spaces leaves
                    // "3,7". It is sent with id "0", the reverse of the single-row call.
                    doneBj("0", list.toString().replace("[", "").replace("]", "").replace(" ", ""));
                }else {
                    ToastUtils.showShort("请选择账单");
                }


            }
        });


    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {


    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets paging so getData replaces the list instead of appending to it.
        page = 1;
        getData();
    }

    private void getData() {
        showLoadingDialog();
        String url = Constant.HOST_B + Constant.Url.STORE_SHARE_BILL_MONTH;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("p", page + "");
        map.put("partner_id", partner_id);

        ApiClient.post2(MonthlyBillActivity.this, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                refresh.finishRefresh();
                // Parsed with GsonUtils here, where the view-log screen uses fastjson.
                CollectionMonthBillModel model = GsonUtils.parseJSON(result, CollectionMonthBillModel.class);

                if (page == 1) {
                    mAdapter.setNewData(model.getData());
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(model.getData());
                }
                // A page shorter than pageSize means no more pages. For example, 4 rows with a
                // pageSize of 10 calls loadMoreEnd.
                if (model.getData().size() < model.getPage().getPageSize()) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(String error) {
                cancelLoadingDialog();
                refresh.finishRefresh();
                ToastUtils.showShort(error);
                if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Exactly one of id or ids carries real values, and the other is "0": a single row sends its
     * id, and the batch button sends the joined list.
     */
    private void doneBj(String id, String ids) {
        showLoadingDialog();
        String url = Constant.HOST_B + Constant.Url.STORE_SHARE_BILL_DONE_BJ;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("id", id);
        map.put("ids", ids);

        ApiClient.post2(MonthlyBillActivity.this, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                // Reloads the list so the server's updated state is shown; getData opens its own
                // loading dialog.
                page = 1;
                getData();
            }

            @Override
            public void onError(String error) {
                cancelLoadingDialog();
                refresh.finishRefresh();
                // The server's error text is shown to the user as-is.
                ToastUtils.showShort(error);
            }
        });
    }

}
