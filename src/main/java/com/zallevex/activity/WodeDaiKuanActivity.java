/*
 * Shows the user's goods-payment figures. initData posts the uid to the my-hk endpoint and, on
 * status "1", fills two amount/description pairs; any other status shows the server's message in a
 * dialog that closes the screen when dismissed. The parsed reply is kept in the response field,
 * and the recharge button reads its amount to open the top-up screen. The other buttons open the
 * detail, transfer-in and withdrawal screens.
 */
package com.zallevex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.Fitting_my_hkResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.HashMap;

import okhttp3.Response;

public class WodeDaiKuanActivity extends ZjbBaseActivity {

    //初始化
    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    TextView textViewTitle;
    View viewBar;

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Same title bar sizing as the other screens: the title dimension plus the status bar
        // height in pixels, cast to int.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);

        textViewTitle.setText("货款");

    }

    @Override
    protected void initSP() {

    }

    //生命周期
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_dai_kuan);
        ButterKnife.bind(this);
        init(WodeDaiKuanActivity.class);

    }

    TextView amount;
    TextView des;
    TextView amount1;
    TextView des1;

    /**
     * The recharge case reads response, which initData sets only once the request returns; the
     * start method then rejects an amount that is not a number or is negative.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.chongzhidaikuan:

                if (response == null) {
                    break;
                }
                WodeChongzhiHuokuanActivity.startWodeChongzhiHuokuanActivity(mContext, response.getAmount());

                break;
            case R.id.mingxi:
                startActivity(new Intent(mContext, WodeKuaiShiBianMeiShiYongHuoKuanActivity.class));
                break;
            case R.id.kezhuanru1:
                WodeZhuanruHuokuanActivity.startWodeZhuanruHuokuanActivity(mContext);
                break;
            case R.id.mingxi1:
                startActivity(new Intent(mContext, WodeHuoDaiShouYiMingXiActivity.class));
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.chongzhidaikuan1:
                KeTiXianActivity.startKeTiXianActivity(mContext);
                break;
            default:
                break;

        }
    }

    @Override
    protected void setListeners() {

    }

    Fitting_my_hkResponse response;

    @Override
    protected void initData() {
        showLoadingDialog();
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                LogUtils.e("我的贷款:" + json);

                try {
                    // The reply is stored even when its status is not "1", so later clicks see the
                    // latest parsed reply.
                    response = GsonUtils.parseJSON(json, Fitting_my_hkResponse.class);//json转成对象
                    // A null parse result is treated as bad data and closes the screen, so the
                    // status check below never sees null.
                    if (null == response) {
                        ToastUtils.showShort("数据错误");
                        finish();
                        return;
                    }
                    if ("1".equals(response.getStatus())) {

                        // The four views are filled only on success, so on failure they keep their
                        // layout text.
                        amount.setText(StringUtil.printNoNullStr(response.getAmount()));
                        des.setText(StringUtil.printNoNullStr(response.getDes()));
                        amount1.setText(StringUtil.printNoNullStr(response.getAmount1()));
                        des1.setText(StringUtil.printNoNullStr(response.getDes1()));

                    } else {
                        //明显失败
                        new MaterialDialog.Builder(mContext)
                                .content("" + response.getInfo())
                                .positiveText("确定")
                                .dismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Tapping the button and cancelling the dialog both
                                        // dismiss it, so either way the screen finishes.
                                        finish();
                                    }
                                })
                                .show();
                    }
                } catch (Exception ignored) {
                    // Parse or view errors also close the screen, and the toast is still shown
                    // after finish is requested.
                    finish();
                    ToastUtils.showShort("数据错误");
                }
            }

            @Override
            public void onError(Response response) {
                // A network failure only shows a toast; the screen stays open and response is not
                // set by this request.
                cancelLoadingDialog();
                ToastUtils.showShort("数据错误");
            }
        });
    }

    /**
     * The only parameter is the logged-in user's uid, sent to the host plus the my-hk path.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Fitting_my_hk;
        // 请求
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("uid", userInfo.getUid());

        return new OkObject(parameter, url);
    }
}
