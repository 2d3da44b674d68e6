/*
 * Shows the details of one refund record, looked up by the id it was started with, and lets the
 * user confirm that refund. initData sizes the title bar, fetches the record from
 * DealRefund_showTk and fills a list of title/value rows. The button wired in setListeners posts
 * the same uid and refund_id to DealRefund_confirmTk. On success it posts a refresh event for
 * TuiKuanTuiHuoFragment, closes this screen and reopens TuiKuanTuiHuoActivity through its
 * clear-top starter. Both requests read the id field that initIntent takes from the launching
 * intent.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.databinding.ActivityTuiKuanTuiHuoFaConfirmTkBinding;
import com.zallevex.fragment.TuiKuanTuiHuoFragment;
import com.zallevex.model.DealRefund_showTkResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class TuiKuanTuiHuoFaConfirmTkActivity extends ZjbBaseActivity {
    ActivityTuiKuanTuiHuoFaConfirmTkBinding viewDataBinding;
    String id;
    DealRefund_showTkResponse response;

    /**
     * Stores id under the "id" extra key, which initIntent reads back, so the two key strings must
     * stay identical.
     */
    public static void startTuiKuanTuiHuoFaConfirmTkActivity(Context context, String id) {
        Intent intent = new Intent(context, TuiKuanTuiHuoFaConfirmTkActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_kuan_tui_huo_fa_confirm_tk);
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_tui_kuan_tui_huo_fa_confirm_tk);
        init(TuiKuanTuiHuoFaConfirmTkActivity.class);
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
        // This is null when the activity was started without the "id" extra.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void setListeners() {
        viewDataBinding.faqiFuKuanBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is dismissed in both callbacks, so it never outlives the
                // response.
                showLoadingDialog();
                String url = Constant.HOST + Constant.Url.DealRefund_confirmTk;
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", userInfo.getUid());
                // String concatenation turns a null id into the text "null" instead of throwing.
                map.put("refund_id", "" + id);
                ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
                    @Override
                    public void onSuccess(String result) {
                        cancelLoadingDialog();
                        LogUtils.e("处理售后详情:" + result);
                        ToastUtils.showShort("退款成功");
                        // Posted before this screen closes, so the refund list can reload with the
                        // confirmed state.
                        EventBus.getDefault().post(new TuiKuanTuiHuoFragment.TuiKuanTuiHuoFragmentRefreshEvent());
                        finish();
                        // Runs after finish(), which only schedules the close, so this call still
                        // starts the list screen.
                        TuiKuanTuiHuoActivity.startTuiKuanTuiHuoActivityClearTop(mContext);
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
        // Title bar height is the titleHeight dimension plus the status bar height. For example,
        // 144px plus 72px gives 216px; the int cast drops any fractional pixel.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewDataBinding.getRoot().findViewById(R.id.titleLayout).setLayoutParams(layoutParams);
        ((TextView) viewDataBinding.getRoot().findViewById(R.id.titleTv)).setText("退款确认");
        // The back button only closes this screen and sends no request.
        viewDataBinding.getRoot().findViewById(R.id.backTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TuiKuanTuiHuoFaConfirmTkActivity.this.finish();
            }
        });

        // Starts with an empty list, so the recycler shows no rows until the showTk response
        // arrives.
        adapter = new BaseQuickAdapter<DealRefund_showTkResponse.MesBean, BaseViewHolder>(R.layout.item_activity_tui_kuan_tui_huo_fa_confirm_tk, new ArrayList<DealRefund_showTkResponse.MesBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, DealRefund_showTkResponse.MesBean item) {
                helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.getTitle()));
                // Each row shows an item's title next to its key value.
                helper.setText(R.id.valueTv, StringUtil.printNoNullStr(item.getKey()));
            }
        };
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewDataBinding.recyclerView.setAdapter(adapter);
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
                // The parsed response is also kept in the field, although only its mes list is
                // shown here.
                response = GsonUtils.parseJSON(result, DealRefund_showTkResponse.class);
                try {
                    // Any exception here, such as a null parse result, is shown as a toast, and the
                    // list keeps whatever rows it had.
                    adapter.setNewData(response.getMes());
                } catch (Exception e) {
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Assigned in initData; the confirm request in setListeners does not touch it.
     */
    BaseQuickAdapter<DealRefund_showTkResponse.MesBean, BaseViewHolder> adapter;
}
