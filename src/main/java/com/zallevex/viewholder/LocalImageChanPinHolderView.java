/*
 * ConvenientBanner page holder for a plain image URL: createView builds a single center-cropped
 * ImageView, and UpdateUI loads each page's URL into it through GlideUtils with ic_empty as
 * fallback. UpdateUI relies on createView having run first, since it uses the same field.
 */
package com.zallevex.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zallevex.R;
import com.zallevex.util.GlideUtils;

public class LocalImageChanPinHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        GlideUtils.asBitMapcenterCrop(context,data,R.mipmap.ic_empty,imageView);
    }
}
