/*
 * Shows the details of one after-sales refund request. The static starter passes the refund id as
 * the "oid" extra, and initIntent reads it back into id. initData sets up the back button, the
 * status bar height and an empty list adapter, then posts the detail request. On success the
 * parsed response fills the title, background colour, description, list rows and goods card. The
 * fields viewBinding, id, adapter and response are shared between initData and that callback.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.databinding.ActivityWodeShouHouSqtkhBinding;
import com.zallevex.model.DealRefund_infoResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class WodeShouHouSQTKHActivity extends ZjbBaseActivity {
    ActivityWodeShouHouSqtkhBinding viewBinding;
    String id;

    /**
     * The key "oid" must match the one initIntent reads, so change both together.
     */
    public static void startWodeShouHouSQTKHActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext, WodeShouHouSQTKHActivity.class);
        intent.putExtra("oid", id);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_shou_hou_sqtkh);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_wode_shou_hou_sqtkh);
        init(WodeShouHouSQTKHActivity.class);


    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {
        // This value is later sent as refund_id. If the extra is absent, id stays null and the
        // string concatenation in the request sends the text "null".
        id = getIntent().getStringExtra("oid");
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {
        // The back control only closes this screen.
        viewBinding.getRoot().findViewById(R.id.regressTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View statusBarView = viewBinding.getRoot().findViewById(R.id.statusBarView);
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        // The height is the title bar dimension in pixels plus the status bar height, e.g. 144 px
        // + 72 px = 216 px. The int cast drops any fraction.
        params.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        statusBarView.setLayoutParams(params);
        TextView mTitleTextView = ((TextView) viewBinding.getRoot().findViewById(R.id.mTitleTextView));
        // This title only lasts until a successful response replaces it with the step text.
        mTitleTextView.setText("售后");

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with an empty list, and rows arrive later through setNewData. It has
        // to exist before DealRefund_info runs, because the callback writes into it.
        adapter = new BaseQuickAdapter<DealRefund_infoResponse.DataBean.MesBean, BaseViewHolder>(R.layout.item_activity_wode_shou_hou_sqtkh, new ArrayList<DealRefund_infoResponse.DataBean.MesBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, final DealRefund_infoResponse.DataBean.MesBean item) {
                helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.getTitle()));
                helper.setText(R.id.snTv, StringUtil.printNoNullStr(item.getContent()));
                // The copy control is visible only for rows whose copy value is 1.
                helper.setGone(R.id.copyTv, item.getCopy() == 1);
                helper.setOnClickListener(R.id.copyTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Puts the row's content, passed through printNoNullStr, on the clipboard.
                        StringUtil.setClip(mContext, StringUtil.printNoNullStr(StringUtil.printNoNullStr(item.getContent())));
                    }
                });
            }
        };
        viewBinding.recyclerView.setAdapter(adapter);
    /* **********
     *  网络请求
     ***********/
        DealRefund_info();
    }

    /**
     * Both fields are written here and read or filled inside the network callback.
     */
    BaseQuickAdapter<DealRefund_infoResponse.DataBean.MesBean, BaseViewHolder> adapter;
    DealRefund_infoResponse response;

    /* * * * * *
     * 维权详情
     * **************
     */
    void DealRefund_info() {
        String url = Constant.HOST + Constant.Url.DealRefund_info;
        // The form sends the current user's uid and the refund id from the intent.
        HashMap map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("refund_id", "" + id);
        OkObject ok = new OkObject(map, url);

        // The dialog is closed in both onSuccess and onError, so it never stays open after a
        // reply.
        showLoadingDialog();
        ApiClient.post2(mContext, ok, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                String json = result;
                response = GsonUtils.parseJSON(json, DealRefund_infoResponse.class);
                ((TextView) viewBinding.getRoot().findViewById(R.id.mTitleTextView)).setText(response.getData().getStep() + "");
                // bg_color is expected without a leading "#", e.g. "ff6600" becomes "#ff6600".
                // Color.parseColor throws IllegalArgumentException on text it cannot read.
                viewBinding.bgView.setBackgroundColor(Color.parseColor("#" + response.getData().getBg_color()));
                viewBinding.descTv.setText(StringUtil.printNoNullStr(response.getData().getStep()));
                try {
                    adapter.setNewData(response.getData().getMes());
                } catch (Exception e) {

                }
                // The quantity gets an "x" prefix, e.g. 2 shows as "x2".
                viewBinding.numberTv.setText(StringUtil.printNoNullStr("x" + response.getData().getGoods().getQuantity()));
                GlideUtils.asBitMapcenterCrop(mContext, response.getData().getGoods().getGoods_img(), viewBinding.goodsIv);
                viewBinding.nameTv.setText(StringUtil.printNoNullStr(response.getData().getGoods().getGoods_name()));
                viewBinding.goodsdescTv.setText(StringUtil.printNoNullStr(response.getData().getGoods().getGoods_spe()));
                // The price gets a yen sign prefix, e.g. 99.00 shows as "￥99.00".
                viewBinding.goodsPriceTv.setText(StringUtil.printNoNullStr("￥" + response.getData().getGoods().getGoods_price()));


            }

            @Override
            public void onError(String message) {
                cancelLoadingDialog();
                // The message passed in by ApiClient is shown as a short toast, and the page keeps
                // its placeholder content.
                ToastUtils.showShort(message);
            }
        });
    }
}
