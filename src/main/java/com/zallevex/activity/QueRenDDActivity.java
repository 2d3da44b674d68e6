/*
 * Order confirmation: lists the checked goods of the cart that the opener hands in "value" (a
 * CartIndex) with their spec, price and count, and the cart's total.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.model.CartIndex;
import com.zallevex.util.ScreenUtils;

public class QueRenDDActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    private CartIndex cartIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_que_ren_dd);
        init(QueRenDDActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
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
        if (cartIndex == null) {
            return;
        }
        StringBuilder goods = new StringBuilder();
        for (CartIndex.CartBean cartBean : cartIndex.getCart()) {
            for (CartIndex.CartBean.ListBean listBean : cartBean.getList()) {
                if (listBean.isCheck()) {
                    goods.append(listBean.getGoods_title()).append(" ").append(listBean.getSpe_name())
                            .append("  ¥").append(listBean.getGoods_price()).append(" x").append(listBean.getNum()).append("\n");
                }
            }
        }
        ((TextView) findViewById(R.id.textGoods)).setText(goods.toString());
        ((TextView) findViewById(R.id.textSum)).setText("合计：¥" + cartIndex.getSum());
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
