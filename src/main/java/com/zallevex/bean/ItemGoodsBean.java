/*
 * One goods row of a refund, as the data-binding layouts show it: image url, name, spec text,
 * count and price. setUrl is the binding adapter that loads the image.
 */
package com.zallevex.bean;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.zallevex.util.GlideUtils;

public class ItemGoodsBean {
    public String imageUrl;
    public String name;
    public String desc;
    public String number;
    public String price;

    @BindingAdapter("url")
    public static void setUrl(ImageView imageView, String url) {
        GlideUtils.asBitMapcenterCrop(imageView.getContext(), url, imageView);
    }
}
