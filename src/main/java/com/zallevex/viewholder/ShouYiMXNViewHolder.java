/*
 * Binds one earnings record (an AmountMy.DataBean): what it was for, when, and the amount.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.AmountMy;

/**
 * Earnings record row holder; it looks up the same three ids as the growth row, but the third view
 * gets the record's money.
 */
public class ShouYiMXNViewHolder extends BaseViewHolder<AmountMy.DataBean> {
    private final TextView textName;
    private final TextView textTime;
    private final TextView textScore;

    public ShouYiMXNViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textName = $(R.id.textName);
        textTime = $(R.id.textTime);
        textScore = $(R.id.textScore);
    }

    @Override
    public void setData(AmountMy.DataBean data) {
        super.setData(data);
        textName.setText(data.getName());
        textTime.setText(data.getCreate_time());
        // textScore receives getMoney here, shown as the bean gives it without formatting.
        textScore.setText(data.getMoney());
    }
}
