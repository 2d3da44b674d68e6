/*
 * Binds one news entry to a row: GlideUtils loads its image into the thumbnail, and the title and
 * add time fill the text fields.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.NewsZxy;
import com.zallevex.util.GlideUtils;

public class ShangXYViewHolder extends BaseViewHolder<NewsZxy.DataBean> {
    private final ImageView  imageImg;
    private final TextView    textTitle, textAddTime, textDes;

    public ShangXYViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageImg = $(R.id.imageImg);
        textTitle = $(R.id.textTitle);
        textAddTime = $(R.id.textAddTime);
        textDes = $(R.id.textDes);

    }

    @Override
    public void setData(NewsZxy.DataBean data) {
        super.setData(data);

        // The request asks for a bitmap and passes ic_empty as the placeholder to show while the
        // entry's image is pending.
        new GlideUtils.GlideUtilsBuilder()
                .with(getContext())
                .asBitmap()
                .load(data.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into(imageImg);
        textTitle.setText(data.getTitle());
        textAddTime.setText(data.getAddTime());


    }
}
