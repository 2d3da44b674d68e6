/*
 * Shows the store's return addresses in a refreshable list and lets the user make one the default
 * by tapping it. Every list load goes through onRefresh, which posts uid and tokenTime to the
 * Store_ADDRESS endpoint and replaces the adapter contents. Pull-to-refresh, the error view's
 * reload button, an "address" broadcast and an AdressRefreshEvent all trigger that same load. A
 * tap calls moRen, which posts to Store_addressDefault, then reloads the list and broadcasts a
 * THDZEvent. Both requests treat status 1 as success and status 3 as a re-login prompt, and show
 * any other status's info text.
 */
package com.zallevex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.event.AdressRefreshEvent;
import com.zallevex.event.THDZEvent;
import com.zallevex.model.OkObject;
import com.zallevex.model.SimpleInfo;
import com.zallevex.model.UserAddress;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.THDZDiZhiGLViewHolder;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 退货地址
 */
public class THDZActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener {


    /**
     * Header container whose height initViews sets to cover the status bar plus the title bar.
     */
    private View include;
    private EasyRecyclerView recyclerView;

    /**
     * Assigned in initRecycler; the onRefresh callback and the item click listener both read it,
     * so it must exist before the first response or tap.
     */
    public RecyclerArrayAdapter<UserAddress.DataBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thdz);

        init(DiZhiGLActivity.class);
        // Registration lets receiveEvent get AdressRefreshEvent; onDestroy removes it.
        EventBus.getDefault().register(this);
//        接收刷新的广播
        IntentFilter intentFilter = new IntentFilter();
        // This action string must match the one senders use. It is also the only case onReceive
        // handles.
        intentFilter.addAction("address");
        registerReceiver(reciver,intentFilter);
    }

    @Override
    protected void findID() {
        include = findViewById(R.id.include);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initViews() {
        ((TextView)findViewById(R.id.tvTitle)).setText("退货地址管理");

        ViewGroup.LayoutParams layoutParams = include.getLayoutParams();
        // getDimension returns pixels as a float, so the sum is truncated once: a 63 px status bar
        // plus a 140.0 px title height gives 203.
        layoutParams.height = (int) (ScreenUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.titleHeight));
        include.setLayoutParams(layoutParams);

        initRecycler();
    }
    /**
     * The id sent is the tapped address's id; uid and tokenTime identify the session, as in
     * getOkObject.
     */
    private OkObject getOkObjectmoRen(String id) {
        String URLpath = Constant.HOST + Constant.Url.Store_addressDefault;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("id",id);
        return new OkObject(map, URLpath);
    }
    /**
     * The address argument is not sent to the server; it is only carried in the THDZEvent posted
     * after success.
     */
    private void moRen(String address , String id) {
        // The dialog is cancelled in both onSuccess and onError, so it closes however the request
        // ends.
        showLoadingDialog();
        ApiClient.post(mContext, getOkObjectmoRen(id),
                new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(final String response) {
                        cancelLoadingDialog();
                        LogUtil.LogShitou("DiZhiGLViewHolder--设置默认地址",response+"");

                        try {
                            SimpleInfo simpleInfo = GsonUtils.parseJSON(response, SimpleInfo.class);
                            if (simpleInfo.getStatus() == 1) {
                                // Reloading after success makes the list show the new default.
                                // Other EventBus subscribers learn the chosen address and id from
                                // the event.
                                onRefresh();
                                EventBus.getDefault().post(new THDZEvent(address, id));
                                ToastUtils.showShort("设置为默认成功");
                            } else {
                                // Status 3 opens the re-login dialog with the server's message;
                                // any other non-1 status only shows that message in a toast.
                                if (simpleInfo.getStatus() == 3) {
                                    MyDialog.showReLoginDialog(mContext, simpleInfo.getInfo());
                                } else {
                                    Toast.makeText(mContext, simpleInfo.getInfo(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception thrown while parsing or handling the response ends
                            // here with a generic toast, so a bad payload never reaches the list.
                            Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(final Response response) {
                        cancelLoadingDialog();
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    private void initRecycler() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int dividerPadding = (int) DpUtils.convertDpToPixel(10, this);
        // A transparent 10 dp divider with no side padding spaces the cards apart. Skipping the
        // last item leaves no gap below the final address.
        DividerDecoration itemDecoration = new DividerDecoration(Color.TRANSPARENT, dividerPadding, 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        //适配器
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<UserAddress.DataBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, final int viewType) {
                // Every row uses the same holder and layout; viewType is ignored.
                return new THDZDiZhiGLViewHolder(parent, R.layout.item_tuihuodzgl);
            }
        });
        // A blank 10 dp header gives the first card the same top gap that the divider gives
        // between cards.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View headerView = new View(THDZActivity.this);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DpUtils.convertDpToPixel(10, THDZActivity.this));
                headerView.setLayoutParams(layoutParams);
                return headerView;
            }
            @Override
            public void onBindView(View headerView) {
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap on any row starts a default-address request for that row's address and id.
                THDZActivity.this.moRen(adapter.getItem(position).getAddress(),adapter.getItem(position).getId());
            }
        });


        // A pull gesture calls onRefresh on this activity.
        recyclerView.setRefreshListener(this);
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.textXinZengDZ).setOnClickListener(this);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {

        // The first load uses the same path as pull-to-refresh.
        onRefresh();
    }
    private OkObject getOkObject() {
        String URLpath = Constant.HOST + Constant.Url.Store_ADDRESS;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        return new OkObject(map, URLpath);
    }
    @Override
    public void onRefresh() {

        // Unlike moRen, this request shows no loading dialog; on error the list shows the error
        // view instead.
        ApiClient.post(this, getOkObject(),
                new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(final String response) {
                        LogUtil.LogShitou("地址列表", response);
                        try {
                            UserAddress msg = GsonUtils.parseJSON(response, UserAddress.class);
                            if (msg.getStatus() == 1) {
                                List<UserAddress.DataBean> datas = msg.getData();
                                // Clearing before addAll replaces the list, so repeated refreshes
                                // never stack duplicate rows.
                                adapter.clear();
                                adapter.addAll(datas);
                            } else {
                                if (msg.getStatus() == 3) {
                                    MyDialog.showReLoginDialog(THDZActivity.this, msg.getInfo());
                                } else {
                                    // Non-success statuses other than 3 reuse the error view, so
                                    // the server's info text replaces the list.
                                    showError(msg.getInfo());
                                }
                            }
                        } catch (Exception e) {
                            showError("数据出错");
                        }
                    }

                    @Override
                    public void onError(final Response response) {
                        showError("网络出错");
                    }

                    // Builds a new error view on every failure, carrying this failure's message.
                    public void showError(final String error) {
                        View errorView = LayoutInflater.from(THDZActivity.this).inflate(R.layout.view_loaderror, null);
                        ((TextView) errorView.findViewById(R.id.textMsg)).setText(error);
                        errorView.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The reload button shows the progress view and then goes through
                                // initData, which calls onRefresh again.
                                recyclerView.showProgress();
                                initData();
                            }
                        });
                        recyclerView.setErrorView(errorView);
                        recyclerView.showError();
                    }
                });
    }

    @Override
    public void onClick(final View v) {
        // The intent is only used for the add-address button; the back button just finishes the
        // activity.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.textXinZengDZ:
                // Leaves this activity open underneath; after a save, the "address" broadcast or
                // an AdressRefreshEvent brings the new entry into view.
                intent.setClass(this, THDZXinZengDZActivity.class);
                startActivity(intent);
                break;
        }
    }

    //广播接收器
    private BroadcastReceiver reciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String ACTION = intent.getAction();
            switch (ACTION){
                case "address":
                    onRefresh();
                    break;
            }
        }
    };
//    解注册广播
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered here, in onDestroy, not in a matching onStop.
        unregisterReceiver(reciver);
//        取消EventBus的注册
        EventBus.getDefault().unregister(this);
    }
//    EventBus
    @Subscribe
    public void receiveEvent(AdressRefreshEvent event){
        // Any AdressRefreshEvent reloads the whole list.
        onRefresh();
    }

    @Override
    protected void initSP() {

    }
}
