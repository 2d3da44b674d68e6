/*
 * Shows one day cell of a date grid from a RiQi bean and highlights the selected day.
 */
package com.zallevex.viewholder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.RiQi;

public class ItemHuanKuanRQViewHolder extends BaseViewHolder<RiQi> {

    private final TextView textRiQi;

    public ItemHuanKuanRQViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textRiQi = $(R.id.textRiQi);
    }

    @Override
    public void setData(RiQi data) {
        super.setData(data);
        // "0" or an empty value marks a filler cell: blank text on white, whatever isSelect says.
        // A value such as "15" shows 15 on the basic colour when selected and on white otherwise;
        // every branch sets the background, so a recycled cell never keeps an old highlight.
        if (TextUtils.equals("0", data.getRiQi()) ||
                TextUtils.isEmpty(data.getRiQi())) {
            textRiQi.setText("");
            textRiQi.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            textRiQi.setText(data.getRiQi());

            if (data.isSelect()) {
                textRiQi.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic));
            } else {
                textRiQi.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        }
    }
}
