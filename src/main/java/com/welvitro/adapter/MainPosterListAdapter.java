/*
 * Binds poster entries to cells showing use count, use description and a centre-cropped image with
 * a placeholder. It writes the same view ids as the nested poster cells in MainPosterAdapter. Null
 * counts and descriptions pass through StringUtil.printNoNull before display.
 */
package com.welvitro.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.PosterCate;
import com.zallevex.R;
import com.zallevex.util.StringUtil;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class MainPosterListAdapter extends BaseQuickAdapter<PosterCate.DataBean,BaseViewHolder> {

    public MainPosterListAdapter(int layoutResId, @Nullable List<PosterCate.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PosterCate.DataBean item) {
        helper.setText(R.id.textUseTimes, StringUtil.printNoNull(item.getUse_num()));
        helper.setText(R.id.textUseTimesDes, StringUtil.printNoNull(item.getUse_des()));

        ImageView imageImg = helper.getView(R.id.imageImg);
        // The image loads on every bind, and image_empty00 shows until it arrives.
        ArtUtils.obtainAppComponentFromContext(mContext)
                .imageLoader()
                .loadImage(mContext, ImageConfigImpl.builder()
                        .url(item.getImg())
                        .isCenterCrop(true)
                        .placeholder(R.drawable.image_empty00)
                        .imageView(imageImg)
                        .build());
    }
}
