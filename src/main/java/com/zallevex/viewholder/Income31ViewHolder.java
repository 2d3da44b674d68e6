/*
 * Fills an income list row from an Income31.DataBean with its name, description and money text.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.Income31;

public class Income31ViewHolder extends BaseViewHolder<Income31.DataBean> {

    private final TextView textName;
    private final TextView textGrade;
    private final TextView textSum;

    public Income31ViewHolder(ViewGroup parent, int res) {
        super(parent, res);

        textName = $(R.id.textName);
        textGrade = $(R.id.textGrade);
        textSum = $(R.id.textSum);
    }

    /**
     * The bean's des is shown in textGrade and its money in textSum, each used as given with no
     * formatting.
     */
    @Override
    public void setData(Income31.DataBean data) {
        super.setData(data);
        textName.setText(data.getName());
        textGrade.setText(data.getDes());
        textSum.setText(data.getMoney());
    }
}
