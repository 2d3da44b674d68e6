/*
 * Lists partners from a paged server endpoint and lets the user search, refresh, page further,
 * add, edit and delete entries. All reloads go through getData, which reads the shared pagNo and
 * keywords fields, so every caller sets pagNo first: 1 to replace the list, higher to append to
 * it. Row actions come back from ShareHolderAdapter's callbacks; edit and add open other screens,
 * and delete confirms before posting. Successful mutations, and any REFRESH_SHARE_HOLDER event
 * received over EventBus while registered, restart from page 1.
 */
package com.evlezo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.BaseEvent;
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
import com.zallevex.util.DeviceUtils;

import java.util.HashMap;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 股东列表
 */
public class ShareholderActivity extends ZjbBaseActivity {
    /**
     * Page number sent as "p". Page 1 replaces the adapter data, and any later page is appended.
     */
    private int pagNo = 1;
    private SmartRefreshLayout mSmartRefresh;
    private RecyclerView mRecycler;
    private ConstraintLayout llSearch;
    private ImageView backIv;
    private TextView searchBt;
    private EditText searchEt;
    /**
     * Mirrors searchEt's text on every change and is sent with every page-1 getData call; later
     * pages reuse the query of the last page-1 request. An empty string requests the unfiltered list.
     */
    private String keywords = "";
    private String searchedKeywords = "";
    private ShareHolderAdapter mShareHolderAdapter;

    private ImageView mImageBack;

    private TextView mTextViewTitle;

    private ImageView mImageViewRight;

    private TextView mTextViewRight;
    private LinearLayout llBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shareholder);
        init(ShareholderActivity.class);
        // Pads the fl_black view to the status bar height and draws a white status bar with dark
        // icons.
        ImmersionBar.with(this).statusBarView(findViewById(R.id.fl_black))
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        // Paired with the unregister in onDestroy, so events are delivered only between creation
        // and destruction.
        EventBus.getDefault().register(ShareholderActivity.this);
    }

    @Override
    protected void initViews() {
        llBar = (LinearLayout) findViewById(R.id.llBar);
        mImageBack = (ImageView) findViewById(R.id.imageBack);
        mTextViewTitle = (TextView) findViewById(R.id.tvTitle);
        mImageViewRight = (ImageView) findViewById(R.id.imageViewRight);
        mTextViewRight = (TextView) findViewById(R.id.textViewRight);
        mSmartRefresh = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        mRecycler = (RecyclerView) findViewById(R.id.recycler);
        llSearch = (ConstraintLayout) findViewById(R.id.llSearch);
        backIv = (ImageView) findViewById(R.id.backI);
        searchBt = (TextView) findViewById(R.id.searchTv);
        searchEt = (EditText) findViewById(R.id.search_et);

        // The right-hand title icon becomes the search toggle; its click listener is set in
        // setListeners.
        mImageViewRight.setImageResource(R.drawable.icon_search);
        // Opens the add screen without reloading here. The list changes only on a later refresh,
        // search or REFRESH_SHARE_HOLDER event.
        findViewById(R.id.addTv).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, AddShareHolderActivity.class);
            ActivityUtils.startActivity(intent);
        });
        mTextViewTitle.setText("合伙人列表");
        mImageBack.setOnClickListener(v -> finish());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The up and down callbacks open web pages from the row's url and url2 fields; the second
        // uses a new task. Edit and delete are forwarded to the methods below by id.
        mShareHolderAdapter = new ShareHolderAdapter(new ShareHolderAdapter.ShareHolderInter() {
            @Override
            public void itemUp(ShareHolderModel.Data itemData) {
                MyWebViewActivity.startMyWebViewActivity(ShareholderActivity.this, itemData.getUrl_title(), itemData.getUrl());
            }

            @Override
            public void itemDown(ShareHolderModel.Data itemData) {
                MyWebViewActivity.startMyWebViewActivityNewTask(ShareholderActivity.this, itemData.getUrl2_title(), itemData.getUrl2());
            }

            @Override
            public void itemEdit(String id) {
                itemEditHttp(id);
            }

            @Override
            public void itemDelete(String id) {
                itemDeleteHttp(id);
            }
        });
        // The empty layout is shown by the adapter whenever its data list is empty, including
        // after a search with no matches.
        mShareHolderAdapter.setEmptyView(R.layout.layout_empty_view, mRecycler);
        mRecycler.setAdapter(mShareHolderAdapter);
        // The first request goes out with pagNo 1 and empty keywords, so the full list loads on
        // entry.
        getData();

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updating keywords on each change means the search button and the IME search
                // action always send the latest text without reading the field again.
                keywords = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a query. Returning false leaves the
                // event unconsumed, so the default editor handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    pagNo = 1;
                    getData();
                    DeviceUtils.hideSoftKeyboard(mContext, searchEt);
                }
                return false;
            }
        });
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void setListeners() {
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more asks for the next page, for example page 2 then 3, and getData
                // appends the result.
                pagNo++;
                getData();
                // Closes the footer after 500 ms regardless of when the request actually
                // completes.
                mSmartRefresh.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with the current keywords, so an active
                // search filter stays applied.
                pagNo = 1;
                getData();
                mSmartRefresh.finishRefresh(500);
            }
        });

        mImageViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the title bar for the search bar; the two are never shown together.
                llSearch.setVisibility(View.VISIBLE);
                llBar.setVisibility(View.GONE);
            }
        });
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llSearch.setVisibility(View.GONE);
                llBar.setVisibility(View.VISIBLE);
                // Both keywords and the field are cleared before getData, so the reload returns
                // the unfiltered list from page 1.
                keywords = "";
                searchEt.setText("");
                DeviceUtils.hideSoftKeyboard(mContext, searchEt);
                pagNo = 1;
                getData();
            }
        });
        searchBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new search must restart at page 1. For example, after loading to page 3, this
                // resets pagNo and the results replace the list instead of being appended.
                pagNo = 1;
                getData();
            }
        });
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Runs on the main thread, so it can touch the adapter directly; actions other than
     * REFRESH_SHARE_HOLDER are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveData(BaseEvent event) {
        if (event.getAction().equals("REFRESH_SHARE_HOLDER")) {
            pagNo = 1;
            getData();
        }
    }

    /**
     * 获取股东列表
     */
    private void getData() {
        // Posts uid, the page number and keywords. The loading dialog is cancelled in both
        // callbacks, so it never stays up after a response or failure.
        String url = Constant.HOST_B + Constant.Url.StoreSharePartnerindex;
        HashMap<String, String> textParams = new HashMap<>();
        textParams.put("uid", userInfo.getUid());
        textParams.put("p", pagNo + "");
        if (pagNo == 1) {
            searchedKeywords = keywords;
        }
        textParams.put("keywords", searchedKeywords);
        final int requestedPage = pagNo;
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(textParams, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                ShareHolderModel model = JSON.parseObject(response, ShareHolderModel.class);
                // This model's status is compared as the string "1", and anything else shows the
                // server's info text.
                if ("1".equals(model.getStatus())) {
                    // Page 1 replaces the data; for example, the first search result page discards
                    // rows left from an earlier query. Later pages are appended to the rows
                    // already shown.
                    if (pagNo == 1) {
                        mShareHolderAdapter.setNewData(model.getData());
                    } else {
                        mShareHolderAdapter.addData(model.getData());
                    }
                } else {
                    if (requestedPage > 1 && pagNo == requestedPage) {
                        pagNo--;
                    }
                    ToastUtils.showShort(model.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                if (requestedPage > 1 && pagNo == requestedPage) {
                    pagNo--;
                }
                // On a failed request, the HTTP reason phrase from the okhttp response is shown as
                // a toast.
                ToastUtils.showShort(response.message());
            }
        });
    }

    /**
     * 股东上移
     */
    public void itemUpHttp(String id, int sort) {
        // Posts the row id and its sort value to move the partner up.
        String url = Constant.HOST_B + Constant.Url.StoreSharePartnerobjAsc;
        HashMap<String, String> textParams = new HashMap<>();
        textParams.put("uid", userInfo.getUid());
        textParams.put("id", id);
        textParams.put("sort", sort + "");
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(textParams, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                NewResultModel model = JSON.parseObject(response, NewResultModel.class);
                // A successful move reloads from page 1, so every loaded row reflects the server's
                // new order rather than a stale appended page.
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
     * 股东下移
     */
    public void itemDownHttp(String id, int sort) {
        // Mirrors itemUpHttp but posts to the descending-order endpoint; success likewise reloads
        // from page 1.
        String url = Constant.HOST_B + Constant.Url.StoreSharePartnerobjDesc;
        HashMap<String, String> textParams = new HashMap<>();
        textParams.put("uid", userInfo.getUid());
        textParams.put("id", id);
        textParams.put("sort", sort + "");
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(textParams, url), new ApiClient.CallBack() {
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
     * 股东修改
     */
    public void itemEditHttp(String shareHolderId) {
        // Makes no request: it only opens the edit screen with the row id under "shareHolderId".
        Intent intent = new Intent();
        intent.setClass(this, EditShareHolderActivity.class);
        intent.putExtra("shareHolderId", shareHolderId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 股东删除
     */
    public void itemDeleteHttp(String id) {
        // The delete request is sent only from the positive button; the negative button has no
        // listener and just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage("确定删除")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        itemDelete(id);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 股东删除
     */
    public void itemDelete(String id) {
        // Posts uid and the row id. On success the list reloads from page 1, so the removed row
        // disappears and paging restarts cleanly.
        String url = Constant.HOST_B + Constant.Url.StoreSharePartnerobjDel;
        HashMap<String, String> textParams = new HashMap<>();
        textParams.put("uid", userInfo.getUid());
        textParams.put("id", id);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(textParams, url), new ApiClient.CallBack() {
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in onCreate, so the bus stops holding and
        // calling this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
