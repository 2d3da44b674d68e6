/*
 * Binds one detail picture of a product page (an ItemsInfo.AdBean.ImgsBean) into imageImg.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ItemsInfo;
import com.zallevex.util.GlideUtils;

/**
 * Holder for one detail picture row: it has only an image and no text.
 */
public class XiangQingImageViewHolder extends BaseViewHolder<ItemsInfo.AdBean.ImgsBean> {
    private final ImageView imageImg;

    public XiangQingImageViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageImg = $(R.id.imageImg);
    }

    @Override
    public void setData(ItemsInfo.AdBean.ImgsBean data) {
        super.setData(data);
        // Loads the picture's img with ic_empty as placeholder; no crop is requested here.
        new GlideUtils.GlideUtilsBuilder().with(getContext()).load(data.getImg()).placeholder(R.mipmap.ic_empty).into(imageImg);
    }
}
