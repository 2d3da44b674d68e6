/*
 * Binds one growth-value record (a GrowthMy.DataBean): what it was for, when, and the value.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.GrowthMy;

/**
 * Row holder for the growth-value list; the layout passed as res must contain the three text views
 * looked up below.
 */
public class ChengZhangMXViewHolder extends BaseViewHolder<GrowthMy.DataBean> {
    private final TextView textName;
    private final TextView textTime;
    private final TextView textScore;

    public ChengZhangMXViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        // Each view is looked up once, in the constructor, so setData only sets text when a
        // recycled row is bound again.
        textName = $(R.id.textName);
        textTime = $(R.id.textTime);
        textScore = $(R.id.textScore);
    }

    @Override
    public void setData(GrowthMy.DataBean data) {
        super.setData(data);
        textName.setText(data.getName());
        textTime.setText(data.getCreate_time());
        // The score is passed straight to setText as the bean gives it; no formatting is done
        // here.
        textScore.setText(data.getScore());
    }
}
