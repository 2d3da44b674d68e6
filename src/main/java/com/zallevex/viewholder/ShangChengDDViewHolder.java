/*
 * Binds one mall order of ShangChengDDActivity (a UserOrder.DataBean): its order number, goods
 * title, price and state.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.UserOrder;

/**
 * Order row holder; the layout given as res must contain the four text views looked up in the
 * constructor.
 */
public class ShangChengDDViewHolder extends BaseViewHolder<UserOrder.DataBean> {
    private final TextView textOrderSn, textTitle, textPrice, textState;

    public ShangChengDDViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textOrderSn = $(R.id.textOrderSn);
        textTitle = $(R.id.textTitle);
        textPrice = $(R.id.textPrice);
        textState = $(R.id.textState);
    }

    @Override
    public void setData(UserOrder.DataBean bean) {
        super.setData(bean);
        // Puts a fixed label in front of the order number, so an order number "A1" shows as that
        // label followed by A1.
        textOrderSn.setText("订单号：" + bean.getOrder_sn());
        textTitle.setText(bean.getTitle());
        // The price follows a yuan sign exactly as the bean gives it, e.g. price "59.90" shows
        // "¥59.90"; nothing is rounded here.
        textPrice.setText("¥" + bean.getPrice());
        textState.setText(bean.getState());
    }
}
