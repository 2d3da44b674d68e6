/*
 * Binds an IndexStore.DataBean to a row showing its image and name. The image box is sized once in
 * the constructor and the content is loaded on each bind.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.IndexStore;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.ScreenUtils;

public class BenDiYouDianViewHolder extends BaseViewHolder<IndexStore.DataBean> {

    private final ImageView imageRecom_img;
    private final TextView textTitle;

    public BenDiYouDianViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageRecom_img = $(R.id.imageRecom_img);
        textTitle = $(R.id.textTitle);
        // The size is the same for every item, so it is set once here: full screen width by half
        // of it. A 720-pixel screen gives 720 by 360.
        int mScreenWidth = ScreenUtils.getScreenWidth(getContext());
        ViewGroup.LayoutParams lp = imageRecom_img.getLayoutParams();
        lp.width = mScreenWidth;
        lp.height = mScreenWidth / 2;
        imageRecom_img.setLayoutParams(lp);
    }

    @Override
    public void setData(IndexStore.DataBean data) {
        super.setData(data);
        new GlideUtils.GlideUtilsBuilder().with(getContext()).asBitmap().load(data.getImg()).placeholder(R.mipmap.ic_empty).into(imageRecom_img);
        textTitle.setText(data.getName());
    }
}
