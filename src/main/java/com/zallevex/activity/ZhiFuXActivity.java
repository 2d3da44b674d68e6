/*
 * Payment of an order: asks the pay path for the payment of the order whose id the opener hands in
 * "id" (a number or a String), pays it through Alipay and tells the app the outcome with an
 * EventBusZhiFuEvent (and EventBusZhiFuEndRefreshEvent); a paid order opens ZhiFuCGActivity.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.event.EventBusZhiFuEndRefreshEvent;
import com.zallevex.event.EventBusZhiFuEvent;
import com.zallevex.model.AliPayBean;
import com.zallevex.model.OkObject;
import com.zallevex.model.OrderPay;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * initIntent reads the order id, and initData posts it to the pay path, keeping the OrderPay reply
 * on status 1. The Alipay button passes that reply's payAli string to aliPay. aliPay runs the
 * payment on a worker thread and then posts the outcome events and opens the next screen on the
 * main thread.
 */
public class ZhiFuXActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    /**
     * Kept as a String so that both int and String extras work. It is "" when no id was passed.
     */
    private String id;
    /**
     * Stays null until a PAY reply with status 1 arrives. The Alipay button checks it before
     * paying.
     */
    private OrderPay orderPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_fu_x);
        init(ZhiFuXActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        // getExtras is null when the intent carries no extras. get("id") returns the raw object,
        // so an Integer 25 becomes "25".
        Object idExtra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        id = idExtra == null ? "" : String.valueOf(idExtra);
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("支付");
        ((TextView) findViewById(R.id.textOrder)).setText("订单号：" + id);
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnAliPay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the reply arrives, or after a rejected reply, only shows a toast.
                if (orderPay == null || orderPay.getPayAli() == null) {
                    Toast.makeText(ZhiFuXActivity.this, "订单信息获取中", Toast.LENGTH_SHORT).show();
                    return;
                }
                aliPay(orderPay.getPayAli());
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        // oid is sent as "" when no id was handed in.
        params.put("oid", id);
        ApiClient.post(this, new OkObject(params, Constant.HOST + Constant.Url.PAY), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtil.LogShitou("ZhiFuXActivity--onSuccess", s);
                try {
                    OrderPay reply = GsonUtils.parseJSON(s, OrderPay.class);
                    if (reply.getStatus() == 1) {
                        // Only a status 1 reply is stored. Any other status leaves orderPay null,
                        // so paying stays blocked.
                        orderPay = reply;
                    } else if (reply.getStatus() == 3) {
                        MyDialog.showReLoginDialog(ZhiFuXActivity.this, reply.getInfo());
                    } else {
                        Toast.makeText(ZhiFuXActivity.this, reply.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ZhiFuXActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                Toast.makeText(ZhiFuXActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Pays with Alipay off the main thread and shows the outcome on it.
     */
    private void aliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow returns, so it runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument lets the SDK show its own loading view while it works.
                Map<String, String> result = new PayTask(ZhiFuXActivity.this).payV2(orderInfo, true);
                // Only the map's "result" entry is parsed, into AliPayBean.
                final AliPayBean aliPayBean = GsonUtils.parseJSON(result.get("result"), AliPayBean.class);
                // Event posting, dialogs and starting an activity are done back on the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A missing bean or a missing response object gives code 0, which counts
                        // as not paid.
                        int code = aliPayBean == null || aliPayBean.getAlipay_trade_app_pay_response() == null
                                ? 0 : aliPayBean.getAlipay_trade_app_pay_response().getCode();
                        // Only codes 10000 and 8000 count as paid. For example, code 8000 posts
                        // EventBusZhiFuEvent(true).
                        boolean paid = code == 10000 || code == 8000;
                        // This event is posted for both outcomes, carrying the paid flag.
                        EventBus.getDefault().post(new EventBusZhiFuEvent(paid));
                        if (paid) {
                            // The refresh event is posted only after a payment counts as paid.
                            EventBus.getDefault().post(new EventBusZhiFuEndRefreshEvent());
                            Intent intent = new Intent(ZhiFuXActivity.this, ZhiFuCGActivity.class);
                            try {
                                // A numeric id goes as an int so that ZhiFuCGActivity's
                                // getIntExtra can read it; for example, "25" becomes 25. A
                                // non-numeric id is put as a String instead.
                                intent.putExtra("id", Integer.parseInt(id));
                            } catch (NumberFormatException e) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            // The pay screen closes after starting the success screen, so going
                            // back does not return to it.
                            finish();
                        } else {
                            // Code 6001 gets the cancel tip; every other unpaid code gets the
                            // failure tip.
                            MyDialog.showTipDialog(ZhiFuXActivity.this, code == 6001 ? "取消支付" : "支付失败");
                        }
                    }
                });
            }
        }).start();
    }
}
