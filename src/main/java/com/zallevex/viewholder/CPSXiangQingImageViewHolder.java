/*
 * Binds one image URL string to a row by loading it as a bitmap through the GlideUtils builder
 * into the single ImageView. The ic_empty placeholder shows until the load completes.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.util.GlideUtils;

public class CPSXiangQingImageViewHolder extends BaseViewHolder<String> {

    private final ImageView imageImg;

    public CPSXiangQingImageViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageImg = $(R.id.imageImg);
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        new GlideUtils.GlideUtilsBuilder().with(getContext()).asBitmap().load(data).placeholder(R.mipmap.ic_empty).into(imageImg);
    }
}
