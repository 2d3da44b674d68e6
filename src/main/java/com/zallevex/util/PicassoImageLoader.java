/*
 * Adapts the image picker's ImageLoader interface to Glide. Both display methods decode a local
 * file path into a bitmap, show the ic_empty03 placeholder while loading, and resize to the
 * requested width and height. Thumbnails and the preview base image therefore load the same way,
 * and clearing the memory cache does nothing.
 */
package com.zallevex.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;
import com.zallevex.R;

import java.io.File;

public class PicassoImageLoader implements ImageLoader {


    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)                             //配置上下文
                .asBitmap()
                .load(Uri.fromFile(new File(path)))      //设置图片路径
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_empty03).override(width, height))
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        //这里是ImageView预览的底图加载
        Glide.with(activity)                             //配置上下文
                .asBitmap()
                .load(Uri.fromFile(new File(path)))      //设置图片路径
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_empty03).override(width, height))
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
