/*
 * Order confirmation: lists the checked goods of the cart that the opener hands in "value" (a
 * CartIndex) with their spec, price and count, and their total by the cart's rule (price times
 * count over the checked rows, GouWuCActivity.updteChooseGoodsNumberTv). 提交订单 posts the checked rows'
 * ids to Cart/order (a path added to Constant.Url for this screen, with its reply in the stand-in
 * server's data) and opens ZhiFuXActivity with the new order's id; when that payment succeeds
 * (EventBusZhiFuEvent), a "zhiFuGuanBi" broadcast closes the cart and this screen closes.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.event.EventBusZhiFuEvent;
import com.zallevex.model.CartIndex;
import com.zallevex.model.CartOrder;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DoubleUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Shows the checked rows of the handed-in cart as text with their total, and places the order for
 * them. The screen stays alive under the payment screen so that it can hear the payment result on
 * the EventBus.
 */
public class QueRenDDActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    private CartIndex cartIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_que_ren_dd);
        init(QueRenDDActivity.class);
        // Registration here is undone in onDestroy. Because the screen is not destroyed while the
        // payment screen is on top, the payment event still reaches it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A paid order closes the cart (its "zhiFuGuanBi" receiver) and this screen.
     */
    @Subscribe
    public void receiveEventBusZhiFuEvent(EventBusZhiFuEvent eventBusZhiFuEvent) {
        // Only a successful payment closes anything; after a failed one this screen stays, so the
        // order can be retried.
        if (eventBusZhiFuEvent.isPaySuccess()) {
            // An implicit broadcast carrying only the action string; it reaches whichever
            // receivers registered for "zhiFuGuanBi".
            sendBroadcast(new Intent("zhiFuGuanBi"));
            finish();
        }
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        // This is null when no "value" extra was put; the cast fails if the extra is of another
        // type.
        cartIndex = (CartIndex) getIntent().getSerializableExtra("value");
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
        textViewTitle.setText("确认订单");
        // Without a cart, only the title is set and the goods and sum views keep what the layout
        // gives them.
        if (cartIndex == null) {
            return;
        }
        StringBuilder goods = new StringBuilder();
        double sum = 0;
        // Walks every group's list and keeps only checked rows, the same filter the submit button
        // uses, so the ids sent match the lines shown.
        for (CartIndex.CartBean cartBean : cartIndex.getCart()) {
            for (CartIndex.CartBean.ListBean listBean : cartBean.getList()) {
                if (listBean.isCheck()) {
                    // Each row becomes one line, for example "Tea Green  ¥12.50 x2" followed by a
                    // newline.
                    goods.append(listBean.getGoods_title()).append(" ").append(listBean.getSpe_name())
                            .append("  ¥").append(listBean.getGoods_price()).append(" x").append(listBean.getNum()).append("\n");
                    try {
                        // Price times count is added per row. For example, "12.50" x 2 plus "3" x
                        // 1 gives 28.0, shown as "合计：¥28.00". A price that does not parse is left
                        // out of the sum, but its line is still listed.
                        sum += Double.parseDouble(listBean.getGoods_price()) * listBean.getNum();
                    } catch (Exception e) {
                    }
                }
            }
        }
        ((TextView) findViewById(R.id.textGoods)).setText(goods.toString());
        ((TextView) findViewById(R.id.textSum)).setText("合计：¥" + DoubleUtils.printNumberFormat(sum, 2));
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.buttonTiJiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are gathered in display order; the null checks here let an absent cart fall
                // through to the empty-cart toast.
                List<String> ids = new ArrayList<>();
                if (cartIndex != null && cartIndex.getCart() != null) {
                    for (CartIndex.CartBean cartBean : cartIndex.getCart()) {
                        for (CartIndex.CartBean.ListBean listBean : cartBean.getList()) {
                            if (listBean.isCheck()) {
                                ids.add(listBean.getId());
                            }
                        }
                    }
                }
                // With nothing checked, no request is sent.
                if (ids.isEmpty()) {
                    Toast.makeText(QueRenDDActivity.this, "购物车为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The ids are comma-joined, for example ["5", "9"] becomes "5,9".
                order(TextUtils.join(",", ids));
            }
        });
    }

    /**
     * Places the order of the cart rows whose ids are given; the reply's oid goes to the payment.
     */
    private void order(String cartId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("cartId", cartId);
        // The loading dialog is closed at the start of both callbacks, whatever the outcome.
        showLoadingDialog();
        ApiClient.post(this, new OkObject(params, Constant.HOST + Constant.Url.CART_ORDER), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                LogUtil.LogShitou("QueRenDDActivity--提交订单", s);
                try {
                    CartOrder cartOrder = GsonUtils.parseJSON(s, CartOrder.class);
                    if (cartOrder.getStatus() == 1) {
                        // The new order's oid and type "0" go to the payment screen. This screen
                        // remains underneath until the payment event arrives.
                        Intent intent = new Intent(QueRenDDActivity.this, ZhiFuXActivity.class);
                        intent.putExtra("id", cartOrder.getOid());
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    } else if (cartOrder.getStatus() == 3) {
                        // Status 3 prompts a new login with the server's message; other statuses
                        // just toast it.
                        MyDialog.showReLoginDialog(QueRenDDActivity.this, cartOrder.getInfo());
                    } else {
                        Toast.makeText(QueRenDDActivity.this, cartOrder.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(QueRenDDActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(QueRenDDActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
