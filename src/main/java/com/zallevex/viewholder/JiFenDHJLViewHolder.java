/*
 * Shows one points redemption record with the goods image, name, description and score, while the
 * redeem button and score note stay hidden.
 */
package com.zallevex.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.UserGiftIndex;
import com.zallevex.util.GlideUtils;

public class JiFenDHJLViewHolder extends BaseViewHolder<UserGiftIndex.DataBean> {

    private final ImageView imageGoods;
    private final TextView textTitle;
    private final TextView textDes;
    private final TextView textJiFen;
    private final Button btnDuiHuan;
    private final TextView textScoreDes;

    public JiFenDHJLViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageGoods = $(R.id.imageGoods);
        textTitle = $(R.id.textTitle);
        textDes = $(R.id.textDes);
        textJiFen = $(R.id.textJiFen);
        btnDuiHuan = $(R.id.btnDuiHuan);
        textScoreDes = $(R.id.textScoreDes);
        // Both are hidden once here with INVISIBLE, which keeps their space, and setData never
        // changes them, so these rows never show a redeem action.
        btnDuiHuan.setVisibility(View.INVISIBLE);
        textScoreDes.setVisibility(View.INVISIBLE);
    }

    /**
     * Loads the goods image center-cropped with ic_empty as the fallback, then copies name,
     * description and score into the text views as given.
     */
    @Override
    public void setData(UserGiftIndex.DataBean data) {
        GlideUtils.asBitMapcenterCrop(getContext(), data.getImg(), R.mipmap.ic_empty, imageGoods);
        textTitle.setText(data.getName());
        textDes.setText(data.getDes());
        textJiFen.setText(data.getScore());
    }
}
