/*
 * Binds one ScoreIndex.DataBean to a list row, and its button opens DuiHuanXQActivity for that
 * item. The constructor looks up the views once and attaches a single click listener. setData
 * fills the image and texts on every bind and stores the item in dataBean. The listener reads
 * dataBean at click time, so setData must have run before the button is tapped.
 */
package com.zallevex.viewholder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.activity.DuiHuanXQActivity;
import com.zallevex.model.ScoreIndex;
import com.zallevex.util.GlideUtils;

public class JiFenDHViewHolder extends BaseViewHolder<ScoreIndex.DataBean> {
    private final ImageView imageGoods;
    private final TextView textTitle;
    private final TextView textDes;
    private final TextView textJiFen;
    private final Button btnDuiHuan;
    private final TextView textScoreDes;

    /**
     * Replaced on each bind, so a recycled holder's button always opens the item it currently
     * shows.
     */
    private ScoreIndex.DataBean dataBean;

    public JiFenDHViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageGoods = $(R.id.imageGoods);
        textTitle = $(R.id.textTitle);
        textDes = $(R.id.textDes);
        textJiFen = $(R.id.textJiFen);
        btnDuiHuan = $(R.id.btnDuiHuan);
        textScoreDes = $(R.id.textScoreDes);
        btnDuiHuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DuiHuanXQActivity.class);
                // The activity receives the item's id under the key "id".
                intent.putExtra("id", dataBean.getId());
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void setData(final ScoreIndex.DataBean data) {
        this.dataBean = data;
        GlideUtils.asBitMapcenterCrop(getContext(), data.getImg(), R.mipmap.ic_empty, imageGoods);
        textTitle.setText(data.getTitle());
        textDes.setText(data.getDes());
        textJiFen.setText(data.getScore());
        textScoreDes.setText(data.getScoreDes());
    }
}
