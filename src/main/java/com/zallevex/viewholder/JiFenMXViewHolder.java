/*
 * Binds one ScoreMy.DataBean to a list row with three text views for name, creation time and
 * score. The views are looked up once in the constructor and overwritten on every setData, so
 * recycled rows show no stale text.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ScoreMy;

public class JiFenMXViewHolder extends BaseViewHolder<ScoreMy.DataBean> {
    private final TextView textName;
    private final TextView textTime;
    private final TextView textScore;

    public JiFenMXViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textName = $(R.id.textName);
        textTime = $(R.id.textTime);
        textScore = $(R.id.textScore);
    }

    @Override
    public void setData(final ScoreMy.DataBean data) {
        textName.setText(data.getName());
        textTime.setText(data.getCreate_time());
        textScore.setText(data.getScore());
    }
}
