/*
 * Shows the seller's promotions in a paged, pull-to-refresh list and lets each one be cancelled.
 * initData posts the user id and the current page to the list endpoint, and replaces the adapter's
 * rows on page 1 or appends them on later pages. Refresh resets pageNo to 1 and load-more raises
 * it before each call. Every successful list response also stores the rules link in ruleUrl, which
 * the rule text view opens in WebActivity. The adapter's cancel callback runs cancelSpreadHttp,
 * which removes the row only after the server reports status "1".
 */
package com.evlezo.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evlezo.adapter.LeagueManageAdapter;
import com.evlezo.model.SpreadCancelModel;
import com.evlezo.model.SpreadManageModel;
import com.zallevex.R;
import com.zallevex.activity.WebActivity;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;

import okhttp3.Response;

public class SpreadManageActivity extends ZjbBaseActivity {

    private SmartRefreshLayout mRefresh;
    private RelativeLayout mViewBar;
    private RecyclerView mRecycler;
    private LeagueManageAdapter mLeagueAdapter;
    /**
     * Page number sent as "p". A value of 1 means a fresh list that replaces the adapter contents,
     * and anything higher appends to it.
     */
    private int pageNo = 1;

    private TextView mSpreadManage;
    /**
     * Rules page link taken from the latest successful list response. It stays empty until one
     * arrives, so a tap before then passes an empty string to WebActivity.
     */
    private String ruleUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_manage);
        init(SpreadManageActivity.class);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {

        mRefresh = findViewById(R.id.refresh);
        mViewBar = findViewById(R.id.view_bar);
        mSpreadManage = findViewById(R.id.spreadManage);

        mRecycler = findViewById(R.id.recycler);

        ViewGroup.LayoutParams lp = mViewBar.getLayoutParams();
        // The bar height is the title dimension plus the status bar height, so the bar also covers
        // the status bar area. For example, a 144px title plus a 72px status bar gives 216px.
        lp.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(mContext));
        mViewBar.setLayoutParams(lp);

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));


        // The adapter reports the tapped row's position together with the item id, so a successful
        // cancel can drop that row without reloading the list.
        mLeagueAdapter = new LeagueManageAdapter(new LeagueManageAdapter.LeagueManageInter() {
            @Override
            public void cancelSpread(int positon, String id) {
                cancelSpreadHttp(positon, id);
            }
        });
        // Inflated with no parent and handed to the adapter to show in place of rows when it has
        // no data.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        mLeagueAdapter.setEmptyView(emptyView);
        mRecycler.setAdapter(mLeagueAdapter);

        mSpreadManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ruleIntent = new Intent();
                ruleIntent.setClass(mContext, WebActivity.class);
                ruleIntent.putExtra("title","推广规则");
                ruleIntent.putExtra("URL", ruleUrl);
                startActivity(ruleIntent);
            }
        });
        findViewById(R.id.backIm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is advanced before requesting so that initData appends the following
                // page. For example, after the first load pageNo goes from 1 to 2.
                pageNo++;

                initData();

                // The loading footer closes after a fixed 800 ms delay, regardless of when the
                // response arrives.
                mRefresh.finishLoadMore(800);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting to 1 makes initData replace the list instead of appending to it.
                pageNo = 1;

                initData();

                mRefresh.finishRefresh(800);
            }
        });
    }


    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        // Posts uid and page. The loading dialog is dismissed in both the success and the error
        // callback.
        String url = Constant.HOST_B + Constant.Url.CouponAdmanage;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("p", pageNo + "");
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();

                SpreadManageModel commonModel = JSON.parseObject(json, SpreadManageModel.class);

                // Status is compared as the string "1". Any other status toasts the server's info
                // text and leaves both the list and ruleUrl unchanged.
                if ("1".equals(commonModel.getStatus())) {

                    ruleUrl = commonModel.getUrl();

                    // For example, a refresh followed by two load-mores yields pages 1, 2 and 3 in
                    // that order.
                    if (pageNo == 1) { mLeagueAdapter.setNewData(commonModel.getData()); }
                    else { mLeagueAdapter.addData(commonModel.getData()); }
                } else {
                    if (pageNo > 1) { pageNo--; }
                    ToastUtils.showShort(commonModel.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                if (pageNo > 1) { pageNo--; }
                // Network failures toast the HTTP response's status message.
                ToastUtils.showShort(response.message());
            }
        });
    }

    @Override
    protected void initIntent() {

    }


    /**
     * 取消推广API
     *
     */
    public void cancelSpreadHttp(int positon, String id) {
        // Posts uid and the promotion id to the cancel endpoint. positon is used only after a
        // successful response, to remove the row from the adapter.
        String url = Constant.HOST_B + Constant.Url.CouponCanalead;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("id", id);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();

                SpreadCancelModel commonModel = JSON.parseObject(json, SpreadCancelModel.class);
                if ("1".equals(commonModel.getStatus())) {
                    // The server's alert text is shown in a dialog. Any exception from building or
                    // showing it is caught and printed, so the row removal below still runs.
                    try {
                        new AlertDialog.Builder(SpreadManageActivity.this)
                                .setMessage(commonModel.getAlertText())
                                .setPositiveButton("确定", null)
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The row is removed by the position passed from the adapter callback, not by
                    // id. This relies on the list being unchanged since the tap.
                    mLeagueAdapter.remove(positon);
                } else {
                    ToastUtils.showShort(commonModel.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort(response.message());
            }
        });
    }
}
