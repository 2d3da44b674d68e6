/*
 * Banner image loader that casts each banner item to BannerBean and loads its img with Glide as a
 * fit-centred bitmap, showing ic_empty until the image arrives; any other item type throws
 * ClassCastException.
 */
package com.zallevex.viewholder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zallevex.R;
import com.zallevex.model.BannerBean;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        BannerBean banner = (BannerBean) path;

        Glide.with(context).asBitmap().apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).fitCenter()).load(banner.getImg()).into(imageView);


    }
}
