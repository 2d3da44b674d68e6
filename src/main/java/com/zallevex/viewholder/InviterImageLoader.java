/*
 * Loads each banner image through GlideUtils, center-cropped, with ic_empty as the fallback.
 */
package com.zallevex.viewholder;

import android.content.Context;
import android.widget.ImageView;

import com.zallevex.R;
import com.zallevex.util.GlideUtils;
import com.youth.banner.loader.ImageLoader;

public class InviterImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.asBitMapcenterCrop(context, (String) path, R.mipmap.ic_empty, imageView);
    }
}
