/*
 * Binds one order list entry to a recycler row by showing only its title; the row layout comes
 * from the resource id the adapter passes to the constructor.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.MyOrder;

public class MyOrderViewHolder extends BaseViewHolder<MyOrder.ListBean> {
    private final TextView textTitle;

    public MyOrderViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textTitle = $(R.id.textTitle);
    }

    @Override
    public void setData(MyOrder.ListBean data) {
        super.setData(data);
        textTitle.setText(data.getTitle());
    }
}
