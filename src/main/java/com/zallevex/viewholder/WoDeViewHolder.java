/*
 * Binds one entry of the "mine" menu grid (a WoDe): its icon and its title.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.WoDe;

public class WoDeViewHolder extends BaseViewHolder<WoDe> {
    private final ImageView imageImg;
    private final TextView textTitle;

    public WoDeViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageImg = $(R.id.imageImg);
        textTitle = $(R.id.textTitle);
    }

    @Override
    public void setData(WoDe data) {
        super.setData(data);
        imageImg.setImageResource(data.getRes());
        textTitle.setText(data.getTitle());
    }
}
