/*
 * Binds one picture of a VIP test text page's two-column grid: the picture and its title.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.TestStyleVip;
import com.zallevex.util.GlideUtils;

/**
 * Grid cell holder for text-page pictures; the layout given as res must contain imageImg and
 * textTitle.
 */
public class VipTest9ViewHolder extends BaseViewHolder<TestStyleVip.DataBeanX.DataBean> {
    private final ImageView imageImg;
    private final TextView textTitle;

    public VipTest9ViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageImg = $(R.id.imageImg);
        textTitle = $(R.id.textTitle);
    }

    @Override
    public void setData(TestStyleVip.DataBeanX.DataBean data) {
        super.setData(data);
        // Loads img with ic_empty as placeholder; unlike the category card, no centerCrop is
        // requested here.
        new GlideUtils.GlideUtilsBuilder().with(getContext()).load(data.getImg()).placeholder(R.mipmap.ic_empty).into(imageImg);
        // The title is set independently of the picture load.
        textTitle.setText(data.getTitle());
    }
}
