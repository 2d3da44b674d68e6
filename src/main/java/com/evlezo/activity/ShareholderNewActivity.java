/*
 * Shows a paged list of partner entries for the current user. Each page is loaded by POSTing the
 * uid and page number to the partner index endpoint and fed into a ShareHolderAdapter. Paging
 * state lives in pagNo: pull-to-refresh and every successful reorder or delete reset it to 1 so
 * the adapter's rows are replaced, while load-more increments it so the next response is appended.
 * Row actions come back through ShareHolderInter; edit goes to an edit screen, itemDown goes to a
 * web view, and delete goes through a confirmation dialog before the request. The list is fetched
 * on every resume, so it reloads after returning from the add or edit screens.
 */
package com.evlezo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.MyWebViewActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evlezo.adapter.ShareHolderAdapter;
import com.evlezo.model.ShareHolderModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.NewResultModel;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class ShareholderNewActivity extends ZjbBaseActivity {

    private LinearLayout mViewBar;
    private ImageView mImageBack;
    private TextView mTextViewTitle;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;
    private RecyclerView mRecycler;
    private ShareHolderAdapter mShareHolderAdapter;
    private SmartRefreshLayout mSmartRefresh;
    /**
     * Page number sent as "p"; 1 means the next successful response replaces the list, and any
     * higher value means it is appended.
     */
    private int pagNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shareholder);
        init(ShareholderNewActivity.class);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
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
    protected void initViews() {
        mViewBar = findViewById(R.id.viewBar);
        mImageBack = findViewById(R.id.imageBack);
        mTextViewTitle = findViewById(R.id.textViewTitle);
        mImageViewRight = findViewById(R.id.imageViewRight);
        mTextViewRight = findViewById(R.id.textViewRight);
        mSmartRefresh = findViewById(R.id.smartRefresh);
        mRecycler = findViewById(R.id.recycler);

        // Opens the add screen without awaiting a result, because onResume reloads the list when
        // this activity comes back to the front.
        findViewById(R.id.addTv).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, AddShareHolderActivity.class);
            ActivityUtils.startActivity(intent);
        });

        mTextViewTitle.setText("合伙人列表");
        mImageBack.setOnClickListener(v -> finish());

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Row actions from the adapter arrive here: edit and delete forward only the row id, while
        // itemDown receives the whole row so its second link and title can be used.
        mShareHolderAdapter = new ShareHolderAdapter(new ShareHolderAdapter.ShareHolderInter() {

            @Override
            public void itemUp(ShareHolderModel.Data model) {
            }

            @Override
            public void itemEdit(String id) {
                itemEditHttp(id);
            }

            @Override
            public void itemDown(ShareHolderModel.Data model) {
                // Opens the row's url2 in a web view titled with url2_title, started as a new
                // task.
                MyWebViewActivity.startMyWebViewActivityNewTask(ShareholderNewActivity.this, model.getUrl2_title(),
                        model.getUrl2());
            }

            @Override
            public void itemDelete(String id) {
                itemDeleteHttp(id);
            }
        });
        // The adapter shows this layout in place of rows whenever its data is empty, e.g. after a
        // page-1 response with no entries.
        mShareHolderAdapter.setEmptyView(R.layout.layout_empty_view, mRecycler);
        mRecycler.setAdapter(mShareHolderAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before requesting so getData asks for the next page and appends it;
                // e.g. after the first page pagNo becomes 2.
                pagNo++;
                getData();
                // Closes the indicator after 500 ms whether or not the request has finished; the
                // loading dialog stays up until a callback cancels it.
                mSmartRefresh.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the response replaces the adapter's rows instead of adding to
                // them.
                pagNo = 1;
                getData();
                mSmartRefresh.finishRefresh(500);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show as well as on each return, starting again from page 1.
        pagNo = 1;
        getData();
    }

    /**
     * Fetches one page for the current user; a loading dialog is shown until either callback
     * cancels it.
     */
    private void getData() {
        String url = Constant.HOST_B + Constant.Url.StoreSharePartnerindex;
        Map<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("p", pagNo + "");
        final int page = pagNo;
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(params, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                ShareHolderModel model = JSON.parseObject(response, ShareHolderModel.class);
                // Status is a string in this model and is compared with "1"; any other value shows
                // the server's info text and leaves the list unchanged.
                if ("1".equals(model.getStatus())) {

                    // Page 1 replaces the rows and later pages append, so the list grows by one
                    // server page per load-more.
                    if (page == 1) mShareHolderAdapter.setNewData(model.getData());
                    else if (page == pagNo) mShareHolderAdapter.addData(model.getData());
                } else {
                    if (page > 1 && page == pagNo) pagNo--;
                    ToastUtils.showShort(model.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                // On a network or HTTP failure the response's message is shown and a failed
                // load-more page is stepped back so it is requested again.
                if (page > 1 && page == pagNo) pagNo--;
                ToastUtils.showShort(response.message());
            }
        });
    }

    /**
     * Sends the ascending-order request for one entry with its sort value; on success the list is
     * rebuilt from page 1 so rows appear in their new order.
     */
    public void itemUpHttp(String id, int sort) {
        String url = Constant.HOST_B + Constant.Url.StoreSharePartnerobjAsc;
        Map<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("id", id);
        params.put("sort", sort + "");
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(params, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                NewResultModel model = JSON.parseObject(response, NewResultModel.class);
                // NewResultModel's status is compared as a number, unlike the string status of the
                // list model.
                if (1 == model.getStatus()) {
                    pagNo = 1;
                    getData();
                } else {
                    ToastUtils.showShort(model.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort(response.message());
            }
        });
    }

    /**
     * Same flow as itemUpHttp but against the descending-order endpoint; on success the list is
     * reloaded from page 1.
     */
    public void itemDownHttp(String id, int sort) {
        String url = Constant.HOST_B + Constant.Url.StoreSharePartnerobjDesc;
        Map<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("id", id);
        params.put("sort", sort + "");
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(params, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                NewResultModel model = JSON.parseObject(response, NewResultModel.class);
                if (1 == model.getStatus()) {
                    pagNo = 1;
                    getData();
                } else {
                    ToastUtils.showShort(model.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort(response.message());
            }
        });
    }

    /**
     * Opens the edit screen with the entry id under the "shareHolderId" extra; no network call is
     * made here.
     */
    public void itemEditHttp(String id) {
        Intent intent = new Intent();
        intent.setClass(this, EditShareHolderActivity.class);
        intent.putExtra("shareHolderId", id);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Asks for confirmation first; only the positive button calls itemDelete, and the negative
     * button just dismisses the dialog.
     */
    public void itemDeleteHttp(String id) {
        new android.app.AlertDialog.Builder(this).setMessage("确定删除")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        itemDelete(id);
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Deletes one entry by id for the current user; on success pagNo resets to 1 and the list is
     * fetched again, so paging starts over without the removed row.
     */
    public void itemDelete(String id) {
        String url = Constant.HOST_B + Constant.Url.StoreSharePartnerobjDel;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("id", id);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(params, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                NewResultModel model = JSON.parseObject(response, NewResultModel.class);
                if (1 == model.getStatus()) {
                    pagNo = 1;
                    getData();
                } else {
                    ToastUtils.showShort(model.getInfo());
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
