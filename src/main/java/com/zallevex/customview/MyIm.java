/*
 * An image span from a drawable resource, centred on the text line (e.g. the "精选" badge before a
 * goods title).
 */
package com.zallevex.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.zallevex.util.CenterAlignImageSpan;

public class MyIm extends CenterAlignImageSpan {

    public MyIm(Context context, int resourceId) {
        super(boundedDrawable(context, resourceId));
    }

    private static Drawable boundedDrawable(Context context, int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
