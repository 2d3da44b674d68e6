/*
 * Starts a refund. On load it fetches the refund record from DealRefund_showTk and copies its
 * amount into both the paid-total field and the confirmed-amount field. The button posts both
 * amounts and the change_res text to DealRefund_prepareTk. Any successful reply opens
 * TuiKuanTuiHuoFaConfirmTkActivity with the same id. The activity registers on EventBus in
 * onCreate and unregisters in onDestroy, so a posted TuiKuanTuiHuoFaQiTuiKuanActivityEvent with
 * isSuccess true can close it from elsewhere.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.databinding.ActivityTuiKuanTuiHuoFaQiTuiKuanBinding;
import com.zallevex.model.DealRefund_prepareTkResponse;
import com.zallevex.model.DealRefund_showTkResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TuiKuanTuiHuoFaQiTuiKuanActivity extends ZjbBaseActivity {

    ActivityTuiKuanTuiHuoFaQiTuiKuanBinding viewDataBinding;
    String id;
    DealRefund_showTkResponse response;

    public static void startTuiKuanTuiHuoFaQiTuiKuanActivity(Context context, String id) {
        Intent intent = new Intent(context, TuiKuanTuiHuoFaQiTuiKuanActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {
        // This is null if the activity was launched without the starter's "id" extra; the requests
        // would then send "null" as refund_id.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void setListeners() {
        viewDataBinding.faqiFuKuanBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefixing "" with toString() means these values are never null, only empty when
                // the field is blank.
                String payTotal = "" + viewDataBinding.realMTv.getText().toString();
                String confirmAmount = "" + viewDataBinding.querenjinerEt.getText().toString();
                // The paid total is checked first, so when both fields are empty only the first
                // message appears.
                if (StringUtils.isEmpty(payTotal)) {
                    ToastUtils.showShort("请输入支付总金额");
                    return;
                }
                if (StringUtils.isEmpty(confirmAmount)) {
                    ToastUtils.showShort("请输入商家确认退款金额");
                    return;
                }
                // The dialog is shown only after both checks pass, so a failed check leaves no
                // dialog to dismiss.
                showLoadingDialog();
                String url = Constant.HOST + Constant.Url.DealRefund_prepareTk;
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", userInfo.getUid());
                map.put("refund_id", "" + id);
                // Amounts are sent exactly as typed, with no numeric parsing or range check, for
                // example "12.50" and "10".
                map.put("amount", "" + payTotal);
                map.put("real_amount", "" + confirmAmount);
                // The change_res text is not validated and may be sent empty.
                map.put("change_res", "" + viewDataBinding.changeResTv.getText().toString());
                ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
                    @Override
                    public void onSuccess(String result) {
                        cancelLoadingDialog();
                        LogUtils.e("DealRefund_prepareTk:" + result);
                        DealRefund_prepareTkResponse response = GsonUtils.parseJSON(result, DealRefund_prepareTkResponse.class);
                        // Any success callback moves on to the confirm screen, which fetches the
                        // record again by id. This screen stays open underneath unless the success
                        // event closes it.
                        TuiKuanTuiHuoFaConfirmTkActivity.startTuiKuanTuiHuoFaConfirmTkActivity(mContext, id);
                    }

                    @Override
                    public void onError(String error) {
                        cancelLoadingDialog();
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = viewDataBinding.getRoot().findViewById(R.id.titleLayout).getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewDataBinding.getRoot().findViewById(R.id.titleLayout).setLayoutParams(layoutParams);
        ((TextView) viewDataBinding.getRoot().findViewById(R.id.titleTv)).setText("退款");
        viewDataBinding.getRoot().findViewById(R.id.backTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TuiKuanTuiHuoFaQiTuiKuanActivity.this.finish();
            }
        });
        // The dialog is shown before the request and dismissed in both callbacks.
        showLoadingDialog();
        String url = Constant.HOST + Constant.Url.DealRefund_showTk;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("refund_id", "" + id);
        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtils.e("处理售后详情:" + result);
                response = GsonUtils.parseJSON(result, DealRefund_showTkResponse.class);
                if (response == null || response.getData() == null) {
                    Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                viewDataBinding.realMTv.setText(StringUtil.printNoNullStr(response.getData().getAmount()));
                // Both fields receive the same amount, so the confirmed amount defaults to the
                // full paid total until the user edits it.
                viewDataBinding.querenjinerEt.setText(StringUtil.printNoNullStr(response.getData().getAmount()));
            }

            @Override
            public void onError(String error) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_kuan_tui_huo_fa_qi_tui_kuan);
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_tui_kuan_tui_huo_fa_qi_tui_kuan);
        init(TuiKuanTuiHuoFaQiTuiKuanActivity.class);
        // Registration follows init so the activity is set up before events can call finish(); the
        // matching unregister in onDestroy releases the bus's reference.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the default EventBus thread mode, this runs on whichever thread posted the event. An
     * event with isSuccess false is ignored.
     */
    @Subscribe
    public void receiveTuiKuanTuiHuoFaQiTuiKuanActivityEvent(TuiKuanTuiHuoFaQiTuiKuanActivityEvent event) {
        if (event.isSuccess) {
            finish();
        }
    }

    /**
     * Static, so other classes can construct and post it without an instance of this activity.
     */
    public static class TuiKuanTuiHuoFaQiTuiKuanActivityEvent {
        public boolean isSuccess;

        public TuiKuanTuiHuoFaQiTuiKuanActivityEvent(boolean success) {
            isSuccess = success;
        }
    }
}
