// Stand-in for PictureSelector 2.x: opens a pick (openGallery), turns its result into LocalMedia
// (each file copied into the app's cache, images compressed to JPEG when asked, the copy being the
// cropped file when cropping was asked), and previews
// chosen images.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, whose result intent carries the LocalMedia list itself, obtainMultipleResult
 * here rebuilds it from the picker's Uris. It needs appContext, set by the last create call.
 * Without it, the result is an empty list.
 */
public final class PictureSelector {

    private static Context appContext;
    private final Activity activity;
    private final Fragment fragment;
    private int themeStyle = android.R.style.Theme_Black_NoTitleBar_Fullscreen;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, fragment, mimeType);
    }

    /** The media chosen in the pick whose result is data; empty when nothing was chosen. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || appContext == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ContentResolver resolver = appContext.getContentResolver();
        // Files past the saved limit are dropped. With a limit of 1 and three files chosen, only
        // the first is kept.
        for (int i = 0; i < uris.size() && i < PictureSelectionModel.maxSelectNum; i++) {
            Uri uri = uris.get(i);
            String type = resolver.getType(uri);
            if (type == null) type = "image/jpeg";
            File file = new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + i);
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) continue;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                continue;
            }
            LocalMedia media = new LocalMedia(file.getAbsolutePath(), 0, PictureMimeType.pictureToVideo(type), type);
            media.setPosition(i);
            if (PictureSelectionModel.crop && type.startsWith("image")) {
                media.setCut(true);
                media.setCutPath(file.getAbsolutePath());
            }
            if (PictureSelectionModel.compress && type.startsWith("image")) {
                media.setCompressed(true);
                media.setCompressPath(compress(file));
            }
            result.add(media);
        }
        return result;
    }

    private static String compress(File file) {
        if (file.length() <= PictureSelectionModel.minimumCompressSizeKb * 1024L) return file.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1920) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) return file.getAbsolutePath();
        File out = new File(file.getParentFile(), file.getName() + "_compress.jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return file.getAbsolutePath();
        } finally {
            bitmap.recycle();
        }
    }

    /** The theme of the preview's window. */
    public PictureSelector themeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
        return this;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        externalPicturePreview(position, medias);
    }

    /** Shows the image at position full screen; a tap closes it. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) return;
        LocalMedia media = medias.get(position);
        String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
        final Dialog dialog = new Dialog(activity, themeStyle);
        ImageView imageView = new ImageView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        dialog.show();
    }
}
