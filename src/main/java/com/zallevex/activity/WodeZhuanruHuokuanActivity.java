/*
 * Screen for moving an amount into a balance. On load it posts the user id to the pre-transfer
 * endpoint and shows the returned des and content texts; tapping the pay button posts the typed
 * amount to the submit endpoint. The generated binding fills in the views, so ButterKnife.bind
 * must run before any code reads them. A submit reply with status "1" closes the screen, and any
 * other outcome shows a failure toast.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.FittingTransferSubmitResponse;
import com.zallevex.model.FittingTransferbeforeResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.HashMap;

import okhttp3.Response;

public class WodeZhuanruHuokuanActivity extends ZjbBaseActivity {


    View viewBar;
    TextView textViewTitle;//标题
    EditText textMoneyEt;
    /**
     * Last parsed pre-transfer reply; it stays null if the request fails or its body cannot be
     * parsed.
     */
    FittingTransferbeforeResponse response;
    TextView maxmoney;
    TextView contentStr;

    double maxMoney = 0.00d;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_zhuanru_huokuan);
        ButterKnife.bind(this);
        init(WodeZhuanruHuokuanActivity.class);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams params1 = viewBar.getLayoutParams();
        // Bar height is the title height dimension plus the status bar height, truncated to whole
        // pixels; for example, 144.0 px plus 72 px gives 216.
        params1.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(params1);
        textViewTitle.setText("转入货款");
    }

    @Override
    protected void setListeners() {

    }


    @Override
    protected void initData() {
        postData();
    }

    /**
     * Click entry point called by the binding for backView and buttonZhiFu; any other id falls
     * through untouched.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.buttonZhiFu:
                // The amount sent is the raw text of the input field.
                String maxmoneyStrTv = textMoneyEt.getText().toString();
                try {
                    Double.parseDouble(maxmoneyStrTv);
                } catch (Exception e) {
                    ToastUtils.showShort("请输入正确的金额");
                    return;
                }
                postFitting_transfersubmit(maxmoneyStrTv);

                break;
        }
    }

    public static void startWodeZhuanruHuokuanActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, WodeZhuanruHuokuanActivity.class));
    }


    void postData() {
        ApiClient.post(mContext, getDataOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("我的贷款:" + s);
                // Parse failures are swallowed, leaving both text views as they were; a network
                // error is likewise ignored.
                try {
                    response = GsonUtils.parseJSON(s, FittingTransferbeforeResponse.class);
                    maxmoney.setText(StringUtil.printNoNullStr(response.getDes()));
                    contentStr.setText(StringUtil.printNoNullStr(response.getContent()));
                } catch (Exception e) {

                }


            }

            @Override
            public void onError(Response response) {

            }
        });
    }

    private OkObject getDataOkObject() {
        String url = Constant.HOST + Constant.Url.Fitting_transferbefore;
        HashMap<String, String> paramsMap = new HashMap<>();
        // userInfo comes from the base activity, and this endpoint gets only the uid.
        paramsMap.put("uid", userInfo.getUid());
        return new OkObject(paramsMap, url);
    }


    private OkObject getOkObject(String moneyStr) {
        String url = Constant.HOST + Constant.Url.Fitting_transfersubmit;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", userInfo.getUid());
        // amount is the same string the user typed, so it may be empty or non-numeric.
        paramsMap.put("amount", moneyStr);
        return new OkObject(paramsMap, url);
    }

    void postFitting_transfersubmit(String maxmoneyStrTv) {
        ApiClient.post(mContext, getOkObject(maxmoneyStrTv), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("我的贷款:" + s);
                try {
                    FittingTransferSubmitResponse submitResponse = GsonUtils.parseJSON(s, FittingTransferSubmitResponse.class);
                    // Only the exact string "1" counts as success; a different status and a parse
                    // exception both lead to the failure toast.
                    if ("1".equals(submitResponse.getStatus())) {
                        ToastUtils.showShort(submitResponse.getStatus());
                        finish();
                    } else {
                        ToastUtils.showShort("数据请求失败");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("数据请求失败");
                }
            }

            @Override
            public void onError(Response response) {

            }
        });
    }


}
