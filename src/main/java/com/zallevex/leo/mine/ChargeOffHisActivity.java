/*
 * Shows a history screen made of a horizontal strip of tabs above a vertical list of records. Both
 * lists are filled from one DoneLog request. The first load asks for tab id "0". Tapping a tab
 * highlights it and requests again with that tab's v value, and each successful response replaces
 * both the tab list and the record list. Views are found manually in initView, while ButterKnife
 * only wires the back button's @OnClick.
 */
package com.zallevex.leo.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.leo.adapter.FissionHisAdapter;
import com.zallevex.leo.adapter.RecyclerHeadAdapter;
import com.zallevex.model.ChargeOffHisModel;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;

import okhttp3.Response;

/**
 * Description：核销记录
 */
public class ChargeOffHisActivity extends ZjbBaseActivity {

    /**
     * Assigned by findViewById in initView, not by ButterKnife, so they are null until onCreate
     * has called initView.
     */
    private LinearLayout mViewBar;
    private ImageView mImageBack;
    private TextView mTextViewTitle;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;
    private SmartRefreshLayout mSmartRefresh;
    private RecyclerView recyclerHead;
    private RecyclerView mRecycler;
    private FissionHisAdapter mFissionHisAdapter;
    private RecyclerHeadAdapter mRecyclerHeadAdapter;
    private String tabIndex = "0";

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams params = mViewBar.getLayoutParams();
        // Stretches the title bar under the status bar. For example, a title height of 132 px and
        // a status bar of 63 px give a bar height of 195 px.
        params.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        mViewBar.setLayoutParams(params);
        mTextViewTitle.setText("核销记录");
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        // Initial load uses tab id "0"; later loads take the tab id from the clicked tab.
        getData("0");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fission_delete);
        // Binding wires only the back button's click to onViewClicked; no fields of this class are
        // injected.
        ButterKnife.bind(this);
        // initView runs before init(...) because the overridden hooks such as initViews and
        // initData dereference mViewBar and the adapters it creates.
        initView();


        init(ChargeOffHisActivity.class);
    }

    private void initView() {
        mViewBar = (LinearLayout) findViewById(R.id.viewBar);
        mImageBack = (ImageView) findViewById(R.id.imageBack);
        mTextViewTitle = (TextView) findViewById(R.id.textViewTitle);
        mImageViewRight = (ImageView) findViewById(R.id.imageViewRight);
        mTextViewRight = (TextView) findViewById(R.id.textViewRight);
        mSmartRefresh = findViewById(R.id.smart_refresh);
        recyclerHead = findViewById(R.id.recycler_head);
        mRecycler = findViewById(R.id.recycler);

        recyclerHead.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mRecyclerHeadAdapter = new RecyclerHeadAdapter();
        mFissionHisAdapter = new FissionHisAdapter();
        // The empty layout replaces the list whenever the adapter's data is empty, including
        // before the first response arrives.
        mFissionHisAdapter.setEmptyView(R.layout.layout_empty_view, mRecycler);
        recyclerHead.setAdapter(mRecyclerHeadAdapter);
        mRecycler.setAdapter(mFissionHisAdapter);

        mRecyclerHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab is highlighted before the request, so the selection shows even while
                // loading or if the request fails.
                mRecyclerHeadAdapter.selectTab(position);
                // The raw adapter data is cast to the model's Tab type. A null v would be sent as
                // the string "null".
                Integer integer = mRecyclerHeadAdapter.getData().get(position).getV();
                getData(integer + "");
            }
        });
    }

    private void getData(String tabId) {

        String uri = Constant.HOST_B + Constant.Url.DoneLog;
        HashMap<String, String> map = new HashMap<>();
        // Without userInfo, neither uid nor tab_id is added, and the request is still sent with an
        // empty body map.
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tab_id", tabId);
        }
        showLoadingDialog();
        ApiClient.post(this, new OkObject(map, uri), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                ChargeOffHisActivity.this.cancelLoadingDialog();
                ChargeOffHisModel m = JSON.parseObject(response, ChargeOffHisModel.class);

                // The tab count is passed before the data, and the tabs from every response
                // replace the current header items.
                mRecyclerHeadAdapter.setTabNum(m.getTab().size());
                mRecyclerHeadAdapter.setNewData(m.getTab());

                mFissionHisAdapter.setNewData(m.getData());
            }

            @Override
            public void onError(Response response) {
                // On failure only the dialog is dismissed, so both lists keep whatever they showed
                // before.
                ChargeOffHisActivity.this.cancelLoadingDialog();

            }
        });

    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
