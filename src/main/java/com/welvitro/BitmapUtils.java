/*
 * Static bitmap helpers that scale a bitmap to exact dimensions, decode a bitmap from a content
 * Uri, and write a bitmap as a PNG file. When saving, the parent folder is created from
 * getDirName. Failures come back as null or false instead of exceptions.
 */
package com.welvitro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;

public class BitmapUtils {
    //bitmap按指定大小压缩
    public static Bitmap getNewBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so the aspect ratio is not kept; for example, 200x100 to
        // 100x100 gives factors 0.5 and 1.0.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    //通过Uri获取bitmap图片
    public static Bitmap getBitmapFromUri(Context mContext, Uri uri) {
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    mContext.getContentResolver().openFileDescriptor(uri, "r");
            // Any exception while opening or decoding is caught below, and null is returned.
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            return image;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean saveBitmap(Bitmap source, String path) {
        if (source == null)
            return false;
        try {
            // When external storage is not mounted, nothing is written and the method returns
            // false.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File dir = new File(getDirName(path));
                if (!dir.exists())
                    dir.mkdirs();
                File file = new File(path);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // PNG is lossless, so the quality value 100 does not change the output.
                    source.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }

                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static String getDirName(String pathandname) {
        if (TextUtils.isEmpty(pathandname))
            return pathandname;
        // The trailing separator is kept, so "/sdcard/a/b.png" gives "/sdcard/a/" and a bare
        // "b.png" gives "". Null or empty input is returned unchanged.
        int start = pathandname.lastIndexOf(File.separator);
        if (start == -1)
            return "";
        return pathandname.substring(0, start + 1);
    }
}
