/*
 * Shows details for one item whose id arrives as the "itemId" intent extra. A single POST returns
 * two lists: a tab list, shown in a two-column grid through DoubleTextAdapter, and a data list,
 * shown vertically through SpreadDetailAdapter. Views are looked up in initViews, adapters are
 * created and attached in setListeners, and the request is sent from initData. Because that
 * request's callback fills both adapters, the adapters must exist before a response arrives.
 */
package com.evlezo.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlezo.adapter.DoubleTextAdapter;
import com.evlezo.adapter.SpreadDetailAdapter;
import com.evlezo.model.SpreadDetailModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class SpreadDetailActivity extends ZjbBaseActivity {

    private LinearLayout mViewBar;
    private ImageView mImageBack;
    private TextView mTextViewTitle;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;
    private TextView mSpreadNum;
    private TextView mSpreadMoney;
    private RecyclerView recyclerA;
    private DoubleTextAdapter mDoubleTextAdapter;
    private RecyclerView mRecycler;
    private SmartRefreshLayout mRefresh;
    private SpreadDetailAdapter mSpreadDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_detail);
        init(SpreadDetailActivity.class);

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
        mRefresh = findViewById(R.id.refresh);
        mViewBar = findViewById(R.id.viewBar);
        mImageBack = findViewById(R.id.imageBack);
        mTextViewTitle = findViewById(R.id.textViewTitle);
        mImageViewRight = findViewById(R.id.imageViewRight);
        mTextViewRight = findViewById(R.id.textViewRight);
        mSpreadNum = findViewById(R.id.spreadNum);
        mSpreadMoney = findViewById(R.id.spreadMoney);
        recyclerA = findViewById(R.id.recyclerA);
        mRecycler = findViewById(R.id.recycler);
    }

    @Override
    protected void setListeners() {
        ViewGroup.LayoutParams params = mViewBar.getLayoutParams();
        // Bar height is the status bar height plus the titleHeight dimension, truncated to int;
        // e.g. a 24 px status bar and a 48 px title dimension give 72 px.
        params.height =
                (int) (ScreenUtils.getStatusBarHeight(this) + this.getResources().getDimension(R.dimen.titleHeight));
        mViewBar.setLayoutParams(params);

        mTextViewTitle.setText("推广明细");
        mImageBack.setOnClickListener(v -> finish());

        // Two columns, so the tab entries are laid out in pairs.
        recyclerA.setLayoutManager(new GridLayoutManager(this, 2));

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mDoubleTextAdapter = new DoubleTextAdapter();
        recyclerA.setAdapter(mDoubleTextAdapter);
        mSpreadDetailAdapter = new SpreadDetailAdapter();
        mRecycler.setAdapter(mSpreadDetailAdapter);
    }

    @Override
    protected void initData() {
        // Read once when data is loaded and sent as "id"; if the extra is missing this is null and
        // is still put into the params.
        String itemId = getIntent().getStringExtra("itemId");

        String url = Constant.HOST_B + Constant.Url.CouponShareLog;
        Map<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("id", itemId);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(params, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                SpreadDetailModel model = JSON.parseObject(response, SpreadDetailModel.class);
                // Status is compared as the string "1"; on success both adapters are filled from
                // the same response, otherwise the server's info text is shown and neither list
                // changes.
                if ("1".equals(model.getStatus())) {
                    mSpreadDetailAdapter.setNewData(model.getData());
                    mDoubleTextAdapter.setNewData(model.getTab());

                } else {
                    ToastUtils.showShort(model.getInfo());
                }
            }

            // Only the loading dialog is dismissed on failure; no message is shown and both lists
            // keep their current contents.
            @Override
            public void onError(Response response) {
                cancelLoadingDialog();

            }
        });
    }
}
