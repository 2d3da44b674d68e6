/*
 * Binds one store sales record (a StoreSalesmanage.DataBean): what was sold, when, and the amount.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.StoreSalesmanage;

/**
 * Sales record row holder; it looks up the same three text ids as the earnings and growth rows.
 */
public class XiaoShouGLViewHolder extends BaseViewHolder<StoreSalesmanage.DataBean> {
    private final TextView textName;
    private final TextView textTime;
    private final TextView textScore;

    public XiaoShouGLViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textName = $(R.id.textName);
        textTime = $(R.id.textTime);
        textScore = $(R.id.textScore);
    }

    @Override
    public void setData(StoreSalesmanage.DataBean data) {
        super.setData(data);
        textName.setText(data.getName());
        textTime.setText(data.getCreate_time());
        // The amount from getMoney goes into textScore unformatted.
        textScore.setText(data.getMoney());
    }
}
