/*
 * Image loading through Glide: centre-cropped or circle-cropped bitmaps, plain and head images,
 * and GlideUtilsBuilder for a chained with/load/centerCrop/placeholder/into call.
 */
package com.zallevex.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * Loads url (an address, or a drawable id for a placeholder) centre-cropped.
     */
    public static void asBitMapcenterCrop(Context context, Object url, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public static void asBitMapcenterCrop(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).asBitmap().load(url)
                .apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void asBitMapcircleCrop(Context context, String url, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadNormalImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * A user's or store's head image, cut to a circle.
     */
    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    /**
     * Collects the options of one load; into starts it.
     */
    public static class GlideUtilsBuilder {
        private Context context;
        private String url;
        private boolean asBitmap;
        private RequestOptions options = new RequestOptions();

        public GlideUtilsBuilder with(Context context) {
            this.context = context;
            return this;
        }

        public GlideUtilsBuilder load(String url) {
            this.url = url;
            return this;
        }

        public GlideUtilsBuilder asBitmap() {
            asBitmap = true;
            return this;
        }

        public GlideUtilsBuilder centerCrop() {
            options = options.centerCrop();
            return this;
        }

        public GlideUtilsBuilder placeholder(int resId) {
            options = options.placeholder(resId);
            return this;
        }

        public void into(ImageView imageView) {
            RequestBuilder<?> builder = asBitmap ? Glide.with(context).asBitmap().load(url) : Glide.with(context).load(url);
            builder.apply(options).into(imageView);
        }
    }
}
