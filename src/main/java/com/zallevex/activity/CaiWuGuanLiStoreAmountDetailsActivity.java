/*
 * Shows a read-only list of name/value rows for one record. The starter puts the id under the
 * extra key cid, initIntent reads it back, and initData posts it with the user's uid to the
 * details endpoint. The parsed data list replaces the adapter's contents, and each row shows the n
 * and v fields of one entry. The adapter is created empty in findID, so the list stays blank until
 * the request succeeds.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreAmount_detailsResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CaiWuGuanLiStoreAmountDetailsActivity extends ZjbBaseActivity {

    private View include;
    private RecyclerView recyclerView;
    StoreAmountAdapter adapter;
    String id;

    /**
     * The extra key is cid, not id, and initIntent must read the same key.
     */
    public static void startCaiWuGuanLiStoreAmountDetailsActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext, CaiWuGuanLiStoreAmountDetailsActivity.class);
        intent.putExtra("cid", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cai_wu_guan_li_store_amount_details);
        init(CaiWuGuanLiStoreAmountDetailsActivity.class);
    }

    @Override
    protected void findID() {
        include = (View) this.findViewById(R.id.include);
        this.recyclerView = this.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives;
        // setNewData fills it later.
        adapter = new StoreAmountAdapter(R.layout.item_activity_cai_wu_guan_li_store_amount_details, new ArrayList<>());
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initIntent() {
        id = getIntent().getStringExtra("cid");
    }

    @Override
    protected void initViews() {
        TextView textView = (TextView) this.findViewById(R.id.textViewTitle);
        textView.setText("详情");
        ViewGroup.LayoutParams barLayoutParams = include.getLayoutParams();
        // Adds the status bar height to the title height so the title sits below the status bar.
        barLayoutParams.height = (int) (this.getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        include.setLayoutParams(barLayoutParams);
        this.findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initData() {
        netData();
    }

    private void netData() {

        showLoadingDialog();
        String url = Constant.HOST + Constant.Url.StoreAmount_details;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        // Concatenating with "" turns a missing extra into the text "null" before printNoNullStr
        // sees it.
        params.put("id", StringUtil.printNoNullStr("" + id));
        OkObject okObject = new OkObject(params, url);
        // post2 reports failures as a message string. The error branch only toasts that message
        // and leaves the list as it was.
        ApiClient.post2(this, okObject, new ApiClient.CallBack2() {

            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                // Parsing is not wrapped in a try, so an exception thrown here propagates out of
                // onSuccess.
                StoreAmount_detailsResponse storeAmount_detailsResponse = GsonUtils.parseJSON(response, StoreAmount_detailsResponse.class);
                adapter.setNewData(storeAmount_detailsResponse.getData());

            }

            @Override
            public void onError(String message) {
                cancelLoadingDialog();
                ToastUtils.showShort(message);
            }
        });

    }

    /**
     * Binds one DataBean per row and passes both fields through printNoNullStr before display.
     */
    class StoreAmountAdapter extends BaseQuickAdapter<StoreAmount_detailsResponse.DataBean, BaseViewHolder> {
        public StoreAmountAdapter(int layoutResId, List<StoreAmount_detailsResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreAmount_detailsResponse.DataBean item) {

            helper.setText(R.id.titleTv, StringUtil.printNoNullStr(item.getN()));
            helper.setText(R.id.idsTv, StringUtil.printNoNullStr(item.getV()));
        }
    }
}
