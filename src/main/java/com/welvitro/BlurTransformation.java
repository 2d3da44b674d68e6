/*
 * Glide transformation that blurs a picture (used for the live room's background): the picture is
 * shrunk, box-blurred with the given radius in both directions, and scaled back by the view.
 */
package com.welvitro;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide reuses a cached result only when equals, hashCode and updateDiskCacheKey all reflect the
 * radius, which is why all three include it.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.welvitro.BlurTransformation";
    /**
     * Pictures are shrunk by this factor in each dimension before blurring. For example, 1000×800
     * becomes 250×200, which is one sixteenth of the pixels to average.
     */
    private static final int SAMPLING = 4;
    private final int radius;

    public BlurTransformation(int radius) {
        // A radius of 0 or below is clamped to 1, so at least the two neighbours on each side are
        // averaged in.
        this.radius = Math.max(1, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each side is kept at 1 or more, so a picture narrower than 4 pixels still gives a valid
        // bitmap.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // The radius is scaled by the same factor. A radius of 25 gives r=6, a window of up to 13
        // pixels. Radii below 8 all give r=1.
        int r = Math.max(1, radius / SAMPLING);
        int[] tmp = new int[pixels.length];
        // The blur runs as two separable passes, rows into tmp and then columns back into pixels.
        // This costs about width×height×(2r+1) reads per pass.
        blur(pixels, tmp, width, height, r, true);
        blur(tmp, pixels, width, height, r, false);
        // setPixels throws on an immutable bitmap, so a mutable ARGB_8888 copy is made when the
        // scaled bitmap is not mutable.
        Bitmap result = small.isMutable() ? small : small.copy(Bitmap.Config.ARGB_8888, true);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * One pass of a box blur along rows (horizontal) or columns, from src into dst.
     */
    private static void blur(int[] src, int[] dst, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                // The window is clipped at the edges, so n shrinks there. With r=6, i=0 averages
                // positions 0 to 6, so n=7 instead of 13.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? src[line * width + k] : src[k * width + line];
                    // An unsigned shift keeps alpha within 0 to 255. A signed shift would make any
                    // alpha of 128 or more negative.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    n++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                // Integer division truncates each channel average, for example (255+254)/2 = 254.
                // The channels are packed back into ARGB order.
                dst[index] = ((a / n) << 24) | ((red / n) << 16) | ((green / n) << 8) | (blue / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal exactly when their (already clamped) radii match, so
        // BlurTransformation(0) equals BlurTransformation(1).
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // hashCode uses the same radius as equals, so equal instances hash alike.
        return ID.hashCode() + radius * 1000;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key is the class id followed by the radius in UTF-8. For example, radius
        // 25 appends "25", so blurs with different radii never share a cached file.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
