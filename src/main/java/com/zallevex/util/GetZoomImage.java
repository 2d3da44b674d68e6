/*
 * A drawable resource scaled to a given size in pixels, for icons set into text.
 */
package com.zallevex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class GetZoomImage {

    public static Drawable zoomImage(Context context, int resId, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
