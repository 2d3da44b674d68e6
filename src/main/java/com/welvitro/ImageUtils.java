/*
 * Image helpers of the card editor: compressImage re-encodes a picture as JPEG, lowering the quality
 * step by step (down to minQuality) until it fits in maxSize bytes, and returns the encoded bytes.
 */
package com.welvitro;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    public static byte[] compressImage(Bitmap bitmap, int maxSize, int minQuality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxSize && quality > minQuality) {
            out.reset();
            quality = Math.max(minQuality, quality - 10);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
