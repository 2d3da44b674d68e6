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
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.bean.ItemGoodsBean;
import com.zallevex.constant.Constant;
import com.zallevex.databinding.ActivityTuiKuanTuiHuoInfoDescBinding;
import com.zallevex.model.DealRefund_orderDetailResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 处理售后详情
 */
public class TuiKuanTuiHuoInfoDescActivity extends ZjbBaseActivity {
    ActivityTuiKuanTuiHuoInfoDescBinding viewDataBinding;
    String id;
    DealRefund_orderDetailResponse response;
    BaseQuickAdapter<DealRefund_orderDetailResponse.DataBean.MesBean, BaseViewHolder> adapter;

    public static void startTuiKuanTuiHuoInfoDescActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext, TuiKuanTuiHuoInfoDescActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initIntent() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_kuan_tui_huo_info_desc);
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_tui_kuan_tui_huo_info_desc);
        init(TuiKuanTuiHuoInfoActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        {
            ViewGroup.LayoutParams layoutParams = viewDataBinding.getRoot().findViewById(R.id.titleRl).getLayoutParams();
            layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
            viewDataBinding.getRoot().findViewById(R.id.titleRl).setLayoutParams(layoutParams);
            TextView textViewTitle = viewDataBinding.getRoot().findViewById(R.id.textViewTitle);
            textViewTitle.setText("订单详情");

        }
        viewDataBinding.getRoot().findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<DealRefund_orderDetailResponse.DataBean.MesBean, BaseViewHolder>(R.layout.item_activity_wode_shou_hou_sqtkh, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, DealRefund_orderDetailResponse.DataBean.MesBean item) {
                helper.setText(R.id.titleTv, StringUtil.printNoNullStr(item.getTitle()));
                helper.setText(R.id.snTv, StringUtil.printNoNullStr(item.getContent()));
                helper.setGone(R.id.copyTv, item.getCopy() == 1 ? true : false);
                helper.setOnClickListener(R.id.copyTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StringUtil.setClip(mContext, StringUtil.printNoNullStr(StringUtil.printNoNullStr(item.getContent())));
                    }
                });
            }
        };
        viewDataBinding.recyclerView.setAdapter(adapter);
        showLoadingDialog();
        String URL = Constant.HOST + Constant.Url.DealRefund_orderDetail;
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", userInfo.getUid());
        param.put("refund_id", "" + id);
        OkObject okObject = new OkObject(param, URL);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String results) {
                cancelLoadingDialog();
                LogUtils.e("DealRefund_orderDetail:" + results);
                response = GsonUtils.parseJSON(results, DealRefund_orderDetailResponse.class);
                viewDataBinding.topView.setBackgroundColor(Color.parseColor("#" + response.getData().getBg_color()));
                viewDataBinding.stateDesTv.setText(StringUtil.printNoNullStr(response.getData().getState_Des()));
                viewDataBinding.consigneeTv.setText(StringUtil.printNoNullStr("收货人：" + response.getData().getReturn_address().getConsignee()));
                viewDataBinding.phoneTv.setText(StringUtil.printNoNullStr(response.getData().getReturn_address().getPhone()));
                viewDataBinding.adressTv.setText(StringUtil.printNoNullStr(response.getData().getReturn_address().getAddress()));
                ItemGoodsBean itemGoodsBean = new ItemGoodsBean();
                itemGoodsBean.imageUrl = response.getData().getGoods().getGoods_img();
                itemGoodsBean.name = response.getData().getGoods().getGoods_name();
                itemGoodsBean.desc = response.getData().getGoods().getGoods_spe();
                itemGoodsBean.number = response.getData().getGoods().getQuantity();
                itemGoodsBean.price = response.getData().getGoods().getGoods_price();
                viewDataBinding.setGoods(itemGoodsBean);
                try {
                    adapter.setNewData(response.getData().getMes());
                } catch (Exception e) {
                }
                viewDataBinding.orderAmountTv.setText(StringUtil.printNoNullStr(response.getData().getOrderAmount()));
                viewDataBinding.amountTv.setText(StringUtil.printNoNullStr(response.getData().getAmount()));
                viewDataBinding.tuikuanBt.setVisibility("1".equals(response.getData().getRefund_btn()) ? View.VISIBLE : View.GONE);
                viewDataBinding.expressPayTv.setText(StringUtil.printNoNullStr(response.getData().getExpress_pay()));
                viewDataBinding.tuikuanBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TuiKuanTuiHuoFaQiTuiKuanActivity.startTuiKuanTuiHuoFaQiTuiKuanActivity(mContext, id);
                    }
                });
            }

            @Override
            public void onError(String erro) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
