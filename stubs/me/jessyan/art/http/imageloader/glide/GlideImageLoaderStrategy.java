/*
 * Stand-in for MVPArt's GlideImageLoaderStrategy: loads the ImageConfigImpl's url into its
 * ImageView with Glide, applying placeholder, error picture, centre crop, circle and corner radius.
 */
package me.jessyan.art.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoaderStrategy {

    public void loadImage(Context context, ImageConfigImpl config) {
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.isCenterCrop()) {
            options = options.centerCrop();
        }
        if (config.isCircle()) {
            options = options.circleCrop();
        }
        if (config.getImageRadius() > 0) {
            options = options.transform(new RoundedCorners(config.getImageRadius()));
        }
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
