/*
 * Supplies banner pages for BannerBean items. createView builds a center-cropped ImageView and
 * keeps it in imageView, and UpdateUI loads the item's image into that same view, so createView
 * must run before UpdateUI on each holder.
 */
package com.zallevex.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zallevex.R;
import com.zallevex.model.BannerBean;
import com.zallevex.util.GlideUtils;

public class JiFenImageHolderView implements Holder<BannerBean> {
    private ImageView imageView;
    @Override
    public View createView(Context context) {
        // There is one view per holder instance, and a second createView call would replace the
        // reference that UpdateUI uses.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, final BannerBean data) {
        GlideUtils.asBitMapcenterCrop(context, data.getImg(), R.mipmap.ic_empty, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
