/*
 * Shows a paged list of income log entries for one item id, with pull-to-refresh and load-more.
 * initViews sizes the title bar and wires the back button. setListeners installs the recycler, the
 * adapter with an empty view and the paging handlers. initData reads "ItemId" and loads page 1.
 * getData posts uid, id and page, and its callback replaces or appends adapter data based on
 * pagNo. pagNo is shared state between the handlers and the callback.
 */
package com.evlezo.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evlezo.adapter.DetailAdapter;
import com.zallevex.R;
import com.zallevex.application.MyApplication;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.DetaiListModel;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class DetailListActivity extends ZjbBaseActivity {
    private ImageView mImageBack;
    private TextView mTextViewTitle;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;
    private RecyclerView mRecycler;
    private SmartRefreshLayout mRefresh;
    private LinearLayout mViewBar;
    private TextView mTextName;

    private DetailAdapter mDetailAdapter;
    private String mItemId;
    /**
     * 1-based page number. The callback reads it when the response arrives, so its value then
     * decides replace or append.
     */
    private int pagNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list);
        init(DetailListActivity.class);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void initViews() {
        mViewBar = findViewById(R.id.viewBar);
        mImageBack = findViewById(R.id.imageBack);
        mTextViewTitle = findViewById(R.id.textViewTitle);
        mImageViewRight = findViewById(R.id.imageViewRight);
        mTextViewRight = findViewById(R.id.textViewRight);
        mTextName= findViewById(R.id.textName);
        mRefresh = findViewById(R.id.refresh);
        mRecycler = findViewById(R.id.recycler);

        ViewGroup.LayoutParams layoutParams = mViewBar.getLayoutParams();
        // The bar height is the title height plus the status bar height, for a layout that extends
        // under the status bar.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        mViewBar.setLayoutParams(layoutParams);

        mTextViewTitle.setText("收益明细");
        mImageBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void setListeners() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mDetailAdapter = new DetailAdapter();
        mRecycler.setAdapter(mDetailAdapter);


        // Inflated with no parent, to be shown by the adapter when it has no items.
        View view = getLayoutInflater().inflate(R.layout.view_empty,null);

        mDetailAdapter.setEmptyView(view);

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the next call asks for page pagNo +
                // 1.
                pagNo++;
                getData();
                // The indicator is ended after 800 ms whether or not the response has arrived.
                mRefresh.finishLoadMore(800);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A reset to page 1 makes the callback replace the list instead of appending.
                pagNo = 1;
                getData();
                mRefresh.finishRefresh(800);
            }
        });

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {
        // mItemId is set only here, before the first load; later pages reuse it.
        mItemId = getIntent().getStringExtra("ItemId");
        pagNo =1;
        getData();
    }

    public void getData() {
        String url = Constant.HOST + Constant.Url.incomelog;
        Map<String, String> map = new HashMap<>();
        // The user is read from preferences on each call; without one no uid is sent.
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(MyApplication.getContext(), "userInfo");
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("id", mItemId);
        map.put("p", pagNo + "");
        final int page = pagNo;
        OkObject object = new OkObject(map, url);
        ApiClient.post2(MyApplication.getContext(), object, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                // The parsed model is used as is; its des text goes to the header on every page.
                DetaiListModel model = JSON.parseObject(data, DetaiListModel.class);
                if (page > pagNo) {
                    return;
                }

                mTextName.setText(model.getDes());
                // Page 1 replaces the adapter data (refresh or first load), and any other page
                // appends to it.
                if (page == 1) {
                    mDetailAdapter.setNewData(model.getData());
                } else {
                    mDetailAdapter.addData(model.getData());
                }


            }

            @Override
            public void onError(String data) {
                if (page > 1 && pagNo == page) {
                    pagNo--;
                }
                Toast.makeText(DetailListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
