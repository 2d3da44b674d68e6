/*
 * Lets the user top up the goods-payment balance. The caller opens it through
 * startWodeChongzhiHuokuanActivity with the available amount, which is shown in maxmoney, and the
 * pay button posts the typed amount to the recharge-submit endpoint. The reply's goPay value picks
 * the next screen: "2" closes this one and opens ZhiFuCGActivity, and "1" opens ZhiFuXActivity,
 * both with the order id. From onCreate to onDestroy the screen also listens on the default
 * EventBus and closes when a successful payment event arrives.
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
import com.zallevex.event.EventBusZhiFuEvent;
import com.zallevex.model.FittingRechargesubmitResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//充值货款
public class WodeChongzhiHuokuanActivity extends ZjbBaseActivity {

    /**
     * Intent extra key under which the start method stores the available amount as a double;
     * initIntent reads it back with the same key.
     */
    static String KEY_MONEY = "可用货款";//可用货款

    double maxMoney = 0;//最大货款

    //初始化
    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {
        // Falls back to 0 when the extra is absent; Java's default double formatting is used in
        // the label, so 12.5 shows as 可用货款：￥12.5 and 100 as ￥100.0.
        maxMoney = getIntent().getDoubleExtra(KEY_MONEY, 0);
        maxmoney.setText("可用货款：￥" + maxMoney);
    }

    @Override
    protected void initData() {

    }

    TextView textViewTitle;
    View viewBar;
    EditText textMoneyEt;

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar height is the title dimension in pixels plus the status bar height, so the bar
        // also covers the status bar area; e.g. a 144 px title and a 72 px status bar give 216.
        // Any fraction is dropped by the int cast.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);

        textViewTitle.setText("充值货款");

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

    //生命周期
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_chongzhi_huokuan);
        ButterKnife.bind(this);
        init(WodeDaiKuanActivity.class);

        // Must pair with the unregister in onDestroy, or the bus keeps this finished activity
        // referenced and keeps delivering events to it.
        EventBus.getDefault().register(this);

    }

    //生命周期
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread; only a successful
     * payment closes the screen, and other events are ignored.
     */
    @Subscribe
    public void receiveEventBusZhiFuEvent(EventBusZhiFuEvent eventBusZhiFuEvent) {
        try {
            if (eventBusZhiFuEvent.isPaySuccess()) {
                //支付成功
                LogUtils.e("支付成功");
                finish();
            }
        } catch (Exception ignored) {
        }
    }

    TextView maxmoney;

    public void onclick(View view) {

        switch (view.getId()) {
            case R.id.buttonZhiFu://支付
                String string = textMoneyEt.getText().toString();
                try {
                    Double.parseDouble(string);
                } catch (Exception ignored) {
                    ToastUtils.showShort("请输入正确的金额");
                    return;
                }
                postData(string);
                break;
            case R.id.ic_back:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Checks the amount before opening the screen. Text that fails to parse keeps the -1 default,
     * so both unparseable and negative input show the insufficient-balance toast and open nothing.
     * E.g. "12.5" passes as 12.5 and "0" passes, while "abc" and "-3" are rejected; a null amount
     * throws inside the try and is rejected as well.
     */
    public static void startWodeChongzhiHuokuanActivity(Context mContext, String amount) {

        double amountDouble = -1;
        try {
            amountDouble = Double.parseDouble(amount);
        } catch (Exception ignored) {

        }
        if (amountDouble < 0) {
            ToastUtils.showShort("可用货款不足");
            return;
        }
        Intent intent = new Intent(mContext, WodeChongzhiHuokuanActivity.class);
        intent.putExtra(KEY_MONEY, amountDouble);
        mContext.startActivity(intent);
    }

    FittingRechargesubmitResponse rechargesubmitResponse;

    /**
     * Shows the loading dialog, posts the raw amount text, and hides the dialog in both callbacks.
     * Any exception while handling the reply, such as a non-numeric oid parsed to int, ends in the
     * 数据错误 toast; with status "1", a goPay other than "1" or "2" does nothing.
     */
    void postData(String amount) {
        showLoadingDialog();
        ApiClient.post(mContext, getOkObject(amount), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                LogUtils.e("我的货款:" + json);

                try {
                    rechargesubmitResponse = GsonUtils.parseJSON(json, FittingRechargesubmitResponse.class);
                    if ("1".equals(rechargesubmitResponse.getStatus())) {
                        if ("2".equals(rechargesubmitResponse.getGoPay())) {
                            WodeChongzhiHuokuanActivity.this.finish();
                            Intent intent1 = new Intent();
                            intent1.putExtra("id", Integer.parseInt(rechargesubmitResponse.getOid()));
                            intent1.setClass(mContext, ZhiFuCGActivity.class);
                            startActivityForResult(intent1, 2);
                        } else if ("1".equals(rechargesubmitResponse.getGoPay())) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, ZhiFuXActivity.class);
                            intent.putExtra("id", Integer.parseInt(rechargesubmitResponse.getOid()));
                            startActivity(intent);
                        }
                    } else {
                        //明显失败
                        ToastUtils.showShort(rechargesubmitResponse.getInfo());
                    }
                } catch (Exception ignored) {
                    ToastUtils.showShort("数据错误");
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("网络异常");
            }
        });
    }

    /**
     * The request is the host plus the recharge-submit path, with the logged-in user's uid and the
     * amount exactly as typed.
     */
    private OkObject getOkObject(String amount) {
        String url = Constant.HOST + Constant.Url.Fitting_rechargesubmit;
        // 请求
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("uid", userInfo.getUid());
        parameter.put("amount", amount);

        return new OkObject(parameter, url);
    }
}
