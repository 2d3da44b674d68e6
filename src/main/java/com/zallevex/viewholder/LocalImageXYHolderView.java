/*
 * Display-only banner page holder: createView makes one center-cropped ImageView, and UpdateUI
 * loads each BannerBean's img into it through GlideUtils with ic_empty as fallback; no click
 * handling is attached.
 */
package com.zallevex.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zallevex.R;
import com.zallevex.model.BannerBean;
import com.zallevex.util.GlideUtils;

public class LocalImageXYHolderView implements Holder<BannerBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerBean data) {
        GlideUtils.asBitMapcenterCrop(context,data.getImg(),R.mipmap.ic_empty,imageView);

    }
}
