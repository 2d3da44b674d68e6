/*
 * Shows the details of one promotion and lets the user pay for it through Alipay, WeChat Pay or a
 * third option from a bottom sheet. initData loads the details by ad_id and also stores showHk and
 * showHkStr, which later decide whether the Dk row appears in the sheet and whether is_Hk is sent.
 * The sheet's confirm button calls getOkObject with 1, 2 or 3, which posts the oid to the pay
 * endpoint and, on status 1, runs Alipay on a worker thread, starts WeChat Pay through the IWXAPI
 * created in onCreate, or simply closes. A receiver registered in onCreate and unregistered in
 * onDestroy closes the screen or shows a failure tip from "pay_receiver" and "zhiFuGuanBi"
 * broadcasts.
 */
package com.evlezo.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.ruffian.library.widget.RTextView;
import com.evlezo.model.SpreadInfoModel;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
import com.zallevex.model.AliPayBean;
import com.zallevex.model.OkObject;
import com.zallevex.model.OrderPay;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.PopupWindowsUtil;
import com.zallevex.util.ScreenUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class SpreadPayActivity extends ZjbBaseActivity {

    /**
     * Holds the latest pay response; wechatPay and the Alipay runnable both read from it, so
     * getOkObject must have stored a status-1 response before either runs.
     */
    private OrderPay mOrderPay;
    private ImageView mImageBack;
    private TextView mTextViewTitle;
    private LinearLayout mViewBar;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;
    private String mAdId;
    /**
     * Starts as "" but initData replaces it with the "oid" extra, which is null when the intent
     * lacks that extra.
     */
    private String mOid = "";
    private String type = "";
    private TextView mSpreadNameET;
    private TextView mSpreadPriceET;
    private TextView mSpreadNumET;
    private TextView mSpreadStartET;
    private TextView mSpreadEndET;
    private TextView mSpreadPutSC;
    private TextView mSpreadMoney;
    private LinearLayout payLin;
    private RTextView mPayTv;
    /**
     * Bottom-sheet content inflated once in initViews and reused on every pay tap; only the Dk row
     * visibility is changed between showings.
     */
    private View mPayDialogView;
    private TextView mPayName;
    private RelativeLayout mDkLin;
    private TextView mDkName;
    private RadioButton mRadioDk;

    /**
     * Left empty; every view lookup happens in initViews instead.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with a null app id; wechatPay registers the app id from the server's pay config
        // right before sending a request.
        api = WXAPIFactory.createWXAPI(this, null);
        setContentView(R.layout.activity_spread_pay);
        init(SpreadPayActivity.class);
        // One receiver serves both actions; the registration must stay paired with the
        // unregisterReceiver call in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_receiver");
        intentFilter.addAction("zhiFuGuanBi");
        registerReceiver(recevier, intentFilter);
    }

    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recevier);
    }

    /**
     * For "pay_receiver", error defaults to -1 when the extra is missing, so a missing code shows
     * the same failure tip as -1 and -2; 0 closes the screen, and any other value is ignored.
     * "zhiFuGuanBi" always closes the screen.
     */
    private BroadcastReceiver recevier= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "pay_receiver":
                    int error = intent.getIntExtra("error", -1);
                    Globals.log("xxxxxxx recevier" + error);
                    if (error == 0)
                        finish();
                    else if (error == -1) {

                        MyDialog.showTipDialog(SpreadPayActivity.this, "支付失败");
                    } else if (error == -2) {

                        MyDialog.showTipDialog(SpreadPayActivity.this, "支付失败");
                    }
                    break;
                case "zhiFuGuanBi":
                    finish();
                    break;
            }
        }
    };

    @SuppressLint("InflateParams")
    @Override
    protected void initViews() {
        mViewBar = findViewById(R.id.view_bar);
        mImageBack = findViewById(R.id.imageBack);
        mTextViewTitle = findViewById(R.id.textViewTitle);
        mImageViewRight = findViewById(R.id.imageViewRight);
        mTextViewRight = findViewById(R.id.textViewRight);

        mSpreadNameET = findViewById(R.id.spreadNameET);
        mSpreadPriceET = findViewById(R.id.spreadPriceET);
        mSpreadNumET = findViewById(R.id.spreadNumET);
        mSpreadStartET = findViewById(R.id.spreadStartET);
        mSpreadEndET = findViewById(R.id.spreadEndET);
        mSpreadPutSC = findViewById(R.id.spreadPutSC);
        mSpreadMoney = findViewById(R.id.spreadMoney);
        payLin = findViewById(R.id.payLin);
        mPayTv = findViewById(R.id.payTv);

        // Inflated with a null parent because the view is shown inside a popup, not attached to
        // this layout.
        mPayDialogView = LayoutInflater.from(SpreadPayActivity.this).inflate(R.layout.dialog_pay_bottom, null);
        mPayName = mPayDialogView.findViewById(R.id.payName);
        mDkLin = mPayDialogView.findViewById(R.id.dkLin);
        mDkName = mPayDialogView.findViewById(R.id.dkName);
        RadioGroup radioGroup = mPayDialogView.findViewById(R.id.radioGroup);
        mRadioDk = mPayDialogView.findViewById(R.id.radioDk);
        RadioButton radioWeiXin = mPayDialogView.findViewById(R.id.radioWeiXin);
        RadioButton radioZhiFuBao = mPayDialogView.findViewById(R.id.radioZhiFuBao);
        ((TextView)mPayDialogView.findViewById(R.id.buttonZhiFu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the request starts, so a failed request leaves the
                // user on the detail screen and they must tap pay again.
                PopupWindowsUtil.dismiss();
                if (radioZhiFuBao.isChecked()) {
                    getOkObject(1);
                } else if (radioWeiXin.isChecked()) {
                    getOkObject(2);
                }else {
                    getOkObject(3);
                }
            }
        });
    }

    @Override
    protected void setListeners() {
        mImageBack.setOnClickListener(view -> finish());
        // The bar is stretched by the status bar height, e.g. a titleHeight of 144.0px plus a 72px
        // status bar gives 216px; the int cast drops any fractional pixel.
        ViewGroup.LayoutParams viewBarLayoutParams = mViewBar.getLayoutParams();
        viewBarLayoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) +
                ScreenUtils.getStatusBarHeight(this));
        mViewBar.setLayoutParams(viewBarLayoutParams);
        mTextViewTitle.setText("确认支付");
        // Visibility is set on each tap because showHk may only arrive after the first request
        // finishes; until then it is "" and the Dk row stays hidden.
        mPayTv.setOnClickListener(view -> {
            if("1".equals(showHk)){
                mDkName.setText(showHkStr);
                mDkLin.setVisibility(View.VISIBLE);
            }else{
                mDkLin.setVisibility(View.GONE);
                mRadioDk.setVisibility(View.GONE);
            }
            PopupWindowsUtil.showPopupBottom(SpreadPayActivity.this, mPayTv, mPayDialogView);
        });

    }

    /**
     * Runs the detail request; the fields, payLin and the showHk values are only filled when
     * status is "1", otherwise the screen keeps its layout defaults.
     */
    @Override
    protected void initData() {
        mAdId = getIntent().getStringExtra("ad_id");
        mOid = getIntent().getStringExtra("oid");

        // Detail lookups go to HOST_B, while getOkObject sends the payment request to HOST.
        String url = Constant.HOST_B + Constant.Url . CouponAdinfo;
        HashMap<String,String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("ad_id",mAdId);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(params,url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                SpreadPayActivity.this.cancelLoadingDialog();
                SpreadInfoModel spreadInfoModel = JSON.parseObject(result, SpreadInfoModel.class);
                if ("1".equals(spreadInfoModel.getStatus())){
                    mSpreadNameET.setText(spreadInfoModel.getData().getAdName());
                    mSpreadPriceET.setText(spreadInfoModel.getData().getCommission());
                    mSpreadNumET.setText(spreadInfoModel.getData().getTotalNum());
                    mSpreadStartET.setText(spreadInfoModel.getData().getSTime());
                    mSpreadEndET.setText(spreadInfoModel.getData().getETime());
                    mSpreadPutSC.setText(spreadInfoModel.getData().getStateStr());
                    mSpreadMoney.setText(spreadInfoModel.getData().getSum());
                    // payLin is hidden only for a payState of exactly "0"; any other value,
                    // including null, shows it.
                    payLin.setVisibility("0".equals(spreadInfoModel.getData().getPayState()) ? View.GONE :View.VISIBLE);
                    showHk = spreadInfoModel.getData().getIsHk();
                    showHkStr = spreadInfoModel.getData().getHkstr();
                }
            }
            @Override
            public void onError(Response response) {
                SpreadPayActivity.this.cancelLoadingDialog();
            }
        });
    }

    IWXAPI api;

    /**
     * Precondition: mOrderPay holds a response whose pay config is present, since the config is
     * read without null checks.
     */
    private void wechatPay() {
        if (!checkIsSupportedWeachatPay()) {
            Toast.makeText(this, "您暂未安装微信或您的微信版本暂不支持支付功能\n" +
                    "请下载安装最新版本的微信", Toast.LENGTH_SHORT).show();
        } else {
            OrderPay.PayBean.ConfigBean configBean = mOrderPay.getPay().getConfig();

            api.registerApp(configBean.getAppid());

            // 用服务端返回的参数调起微信支付
            final PayReq req = new PayReq();
            req.appId = configBean.getAppid();
            req.partnerId = configBean.getPartnerid();
            req.prepayId = configBean.getPrepayid();
            req.packageValue = configBean.getPackagevalue();
            req.nonceStr = configBean.getNoncestr();
            // The timestamp is turned into a string by concatenation because PayReq expects text.
            req.timeStamp = configBean.getTimestamp()+"";
            // The sign is upper-cased before sending; the other fields are passed exactly as the
            // server returned them.
            req.sign = configBean.getSign().toUpperCase();;
            api.sendReq(req);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns true only when the installed WeChat reports an API level at or above this threshold.
     */
    private boolean checkIsSupportedWeachatPay() {
        int supportWechatPayFlag = 0x22000001;
        if (api.getWXAppSupportAPI() >= supportWechatPayFlag) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Both default to "", so until the detail request succeeds the Dk row is hidden and is_Hk is
     * not sent.
     */
    private String showHk = "";
    private String showHkStr = "";
    /**
     * i is the channel chosen in the sheet: 1 for Alipay, 2 for WeChat, 3 for the remaining
     * option.
     */
    private void getOkObject(int i) {
        String url = Constant.HOST + Constant.Url.PAY;
        HashMap<String,String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("oid",mOid);
        // is_Hk is only sent when the detail response set isHk to "1"; otherwise the key is left
        // out entirely.
        if("1".equals(showHk)){
            params.put("is_Hk", showHk);
        }
        ApiClient.post(mContext, new OkObject(params,url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.LogShitou("支付界面pppp", result);
                try {
                    // Parsing happens inside the try, so malformed JSON or a null field reached
                    // later falls to the catch and reports a data error.
                    mOrderPay = GsonUtils.parseJSON(result, OrderPay.class);
                    // Status 1 continues to payment, 3 shows the re-login dialog with the server's
                    // info text, and any other status is passed to showError.
                    switch (mOrderPay.getStatus()) {
                        case 1:
                            if (i == 1) {
                                // payV2 blocks until Alipay returns, so it runs on a new thread
                                // instead of the UI thread; the true argument asks Alipay to show
                                // its loading indicator.
                                Runnable payRunnable= new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            PayTask alipay = new PayTask(SpreadPayActivity.this);
                                            Map<String, String> result = alipay.payV2(mOrderPay.getPayAli(), true);
                                            // The "result" entry holds a JSON string; any
                                            // exception while reading or parsing it, such as a
                                            // missing entry, ends in the failure toast.
                                            String resultStr = result.get("result");
                                            AliPayBean aliPayBean = GsonUtils.parseJSON(resultStr, AliPayBean.class);

                                            // Codes 10000 and 8000 both count as success and close
                                            // the screen; 4000, 5000, 6001, 6002 and 6004 show
                                            // order failed, duplicate request, cancelled, network
                                            // error and result unknown; any other code shows a
                                            // generic failure.
                                            switch (aliPayBean.getAlipay_trade_app_pay_response().getCode()) {
                                                case 10000:
                                                    ToastUtils.showShort("支付成功");
                                                    finish();
                                                    break;
                                                case 8000:
                                                    ToastUtils.showShort("支付成功");
                                                    finish();
                                                    break;
                                                case 4000:
                                                    MyDialog.showTipDialog(SpreadPayActivity.this, "订单支付失败");
                                                    break;
                                                case 5000:
                                                    MyDialog.showTipDialog(SpreadPayActivity.this, "重复请求");
                                                    break;
                                                case 6001:
                                                    MyDialog.showTipDialog(SpreadPayActivity.this, "取消支付");
                                                    break;
                                                case 6002:
                                                    MyDialog.showTipDialog(SpreadPayActivity.this, "网络连接错误");
                                                    break;
                                                case 6004:
                                                    MyDialog.showTipDialog(SpreadPayActivity.this, "支付结果未知");
                                                    break;
                                                default:
                                                    MyDialog.showTipDialog(SpreadPayActivity.this, "支付失败");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            ToastUtils.showShort("支付失败");
                                        }
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else if (i == 2) {
                                wechatPay();
                            } else if (i == 3) {
                                // For the third option a status-1 reply is enough to close the
                                // screen; no payment app is launched.
                                finish();
                            }
                            break;
                        case 3:
                            MyDialog.showReLoginDialog(mContext, mOrderPay.getInfo());
                            break;
                        default:
                            showError(mOrderPay.getInfo());
                            break;
                    }
                } catch (Exception e) {
                    showError("数据出错");
                }
            }
            @Override
            public void onError(Response response) {
                showError("网络出错");
            }
            public void showError(String info) {
            }


        });

    }
}
