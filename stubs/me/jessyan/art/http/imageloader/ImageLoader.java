/*
 * Stand-in for MVPArt's ImageLoader: hands each load to the strategy set in GlobalConfigModule.
 */
package me.jessyan.art.http.imageloader;

import android.content.Context;

import me.jessyan.art.http.imageloader.glide.GlideImageLoaderStrategy;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;

public class ImageLoader {

    private final GlideImageLoaderStrategy mStrategy;

    public ImageLoader(GlideImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    public void loadImage(Context context, ImageConfigImpl config) {
        mStrategy.loadImage(context, config);
    }
}
