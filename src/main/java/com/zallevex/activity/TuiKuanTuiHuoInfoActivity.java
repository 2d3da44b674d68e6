package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.databinding.ActivityTuiKuanTuiHuoInfoBinding;
import com.zallevex.model.DealRefund_detailResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.HashMap;

/**
 * 处理售后详情
 */
public class TuiKuanTuiHuoInfoActivity extends ZjbBaseActivity {
    ActivityTuiKuanTuiHuoInfoBinding viewDataBinding;
    String id;
    DealRefund_detailResponse response;
    BaseQuickAdapter<String, BaseViewHolder> adapter;

    public static void startTuiKuanTuiHuoInfoActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext, TuiKuanTuiHuoInfoActivity.class);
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
        setContentView(R.layout.activity_tui_kuan_tui_huo_info);
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_tui_kuan_tui_huo_info);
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
        viewDataBinding.tuikuanBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TuiKuanTuiHuoFaQiTuiKuanActivity.startTuiKuanTuiHuoFaQiTuiKuanActivity(mContext, id);
            }
        });
        /**
         * 通过 (同意申请操作)
         */
        viewDataBinding.tongguoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("确定要通过申请？")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                DealRefund_passApply();
                            }
                        })
                        .negativeText("取消")
                        .show();
            }
        });
        /**
         * 拒绝申请操作
         */
        viewDataBinding.jujueBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("确定要拒绝申请？")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {

                                DealRefund_refuseApply();
                            }
                        })
                        .negativeText("取消")
                        .show();
            }
        });
    }

    @Override
    protected void initData() {
        {
            ViewGroup.LayoutParams layoutParams = viewDataBinding.getRoot().findViewById(R.id.titleRl).getLayoutParams();
            layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
            viewDataBinding.getRoot().findViewById(R.id.titleRl).setLayoutParams(layoutParams);
            TextView textViewTitle = viewDataBinding.getRoot().findViewById(R.id.textViewTitle);
            textViewTitle.setText("退款退货");

        }
        viewDataBinding.getRoot().findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) viewDataBinding.getRoot().findViewById(R.id.textViewRight)).setText("订单详情");
        viewDataBinding.getRoot().findViewById(R.id.textViewRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单详情
                TuiKuanTuiHuoInfoDescActivity.startTuiKuanTuiHuoInfoDescActivity(mContext, id);
            }
        });
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pingzheng) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideUtils.asBitMapcenterCrop(mContext, item, (ImageView) helper.getView(R.id.image));
            }
        };
        viewDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        viewDataBinding.rv.setAdapter(adapter);
        netData();
    }

    void netData() {
        showLoadingDialog();
        String URL = Constant.HOST + Constant.Url.DealRefund_detail;
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", userInfo.getUid());
        param.put("refund_id", "" + id);
        OkObject okObject = new OkObject(param, URL);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String results) {
                cancelLoadingDialog();
                LogUtils.e("处理售后详情:" + results);
                response = GsonUtils.parseJSON(results, DealRefund_detailResponse.class);
                if (response == null || response.getData() == null) {
                    Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                String type = "";
                if ("1".equals(response.getData().getType())) {
                    type = "退款";
                    ((TextView) viewDataBinding.getRoot().findViewById(R.id.textViewTitle)).setText(StringUtil.printNoNullStr(type));
                } else {
                    type = "退货退款";
                    ((TextView) viewDataBinding.getRoot().findViewById(R.id.textViewTitle)).setText(StringUtil.printNoNullStr(type));
                }
                viewDataBinding.topDescTv.setText(StringUtil.printNoNullStr(response.getData().getTop_des()));
                viewDataBinding.typeTv.setText(StringUtil.printNoNullStr(type));
                viewDataBinding.tongguoBt.setVisibility(response.getData().getPass_btn().equals("1") ? View.VISIBLE : View.GONE);
                viewDataBinding.jujueBt.setVisibility(response.getData().getRefuse_btn().equals("1") ? View.VISIBLE : View.GONE);
                viewDataBinding.tuikuanBt.setVisibility(response.getData().getRefund_btn().equals("1") ? View.VISIBLE : View.GONE);
                viewDataBinding.numTv.setText(StringUtil.printNoNullStr(response.getData().getNum()));
                viewDataBinding.returnReasonTv.setText(StringUtil.printNoNullStr(response.getData().getReturn_reason()));
                viewDataBinding.amountTv.setText(StringUtil.printNoNullStr(response.getData().getAmount()));
                viewDataBinding.returnDesTv.setText(StringUtil.printNoNullStr(response.getData().getReturn_des()));
                viewDataBinding.createTimeTv.setText(StringUtil.printNoNullStr(response.getData().getCreate_time()));
                viewDataBinding.examineKeyTv.setText(StringUtil.printNoNullStr(response.getData().getExamine().getTitle()));
                viewDataBinding.examineValueTv.setText(StringUtil.printNoNullStr(response.getData().getExamine().getKey()));
                if(response.getData().getReturn_img()!=null)
                adapter.setNewData(response.getData().getReturn_img());
            }

            @Override
            public void onError(String erro) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();

            }
        });
    }

    void DealRefund_passApply() {
        showLoadingDialog();
        String URL = Constant.HOST + Constant.Url.DealRefund_passApply;
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", userInfo.getUid());
        param.put("refund_id", "" + id);
        OkObject okObject = new OkObject(param, URL);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String results) {
                cancelLoadingDialog();
                LogUtils.e("DealRefund_passApply:" + results);
                ToastUtils.showShort("通过申请操作成功");
                netData();
            }

            @Override
            public void onError(String erro) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();

            }
        });
    }

    void DealRefund_refuseApply() {
        showLoadingDialog();
        String URL = Constant.HOST + Constant.Url.DealRefund_refuseApply;
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", userInfo.getUid());
        param.put("refund_id", "" + id);
        OkObject okObject = new OkObject(param, URL);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String results) {
                cancelLoadingDialog();
                LogUtils.e("DealRefund_refuseApply:" + results);
                ToastUtils.showShort("拒绝申请操作成功");
                netData();
            }

            @Override
            public void onError(String erro) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
