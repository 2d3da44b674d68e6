// Stand-in for PictureSelector 2.x PictureSelectionModel: the choices for one pick; forResult opens
// the system's document picker for the chosen media kind (several files in MULTIPLE mode).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Unlike the library, which opens its own gallery screen and enforces these limits there, this
 * stub sends ACTION_GET_CONTENT to whatever document picker the phone has. So maxSelectNum,
 * compression and crop take effect only when PictureSelector.obtainMultipleResult reads the static
 * copies saved by forResult, and it drops any extra files the picker returned.
 */
public class PictureSelectionModel {

    /** The choices of the last pick, read when its result comes back. */
    static int maxSelectNum = 9;
    static boolean compress;
    static int minimumCompressSizeKb = 100;
    static boolean crop;

    private final Activity activity;
    private final Fragment fragment;
    private final int mimeType;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxNum = 9;
    private boolean compressOn;
    private int minimumCompressSize = 100;
    private boolean cropOn;

    PictureSelectionModel(Activity activity, Fragment fragment, int mimeType) {
        this.activity = activity;
        this.fragment = fragment;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        this.compressOn = isCompress;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        this.minimumCompressSize = size;
        return this;
    }

    /** A cropped pick hands back the picked image's copy, uncut, as its cropped file. */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.cropOn = enableCrop;
        return this;
    }

    // The options below set up the library's own gallery, crop and preview screens; the system
    // picker that this stand-in opens has none of them.

    public PictureSelectionModel minSelectNum(int minSelectNum) { return this; }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) { return this; }

    public PictureSelectionModel isCamera(boolean isCamera) { return this; }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) { return this; }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) { return this; }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) { return this; }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) { return this; }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) { return this; }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) { return this; }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) { return this; }

    public PictureSelectionModel cropCompressQuality(int cropCompressQuality) { return this; }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) { return this; }

    public PictureSelectionModel previewImage(boolean enablePreview) { return this; }

    public PictureSelectionModel previewVideo(boolean enablePreviewVideo) { return this; }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) { return this; }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { return this; }

    public PictureSelectionModel isGif(boolean isGif) { return this; }

    public PictureSelectionModel openClickSound(boolean openClickSound) { return this; }

    public PictureSelectionModel glideOverride(int width, int height) { return this; }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) { return this; }

    public PictureSelectionModel imageFormat(String suffixType) { return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) { return this; }

    public void forResult(int requestCode) {
        // SINGLE forces a limit of 1, so EXTRA_ALLOW_MULTIPLE is false. For example, MULTIPLE with
        // maxNum 5 keeps 5 and allows several files.
        maxSelectNum = selectionMode == PictureConfig.SINGLE ? 1 : maxNum;
        compress = compressOn;
        minimumCompressSizeKb = minimumCompressSize;
        crop = cropOn;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeType == PictureMimeType.ofImage()) {
            intent.setType("image/*");
        } else if (mimeType == PictureMimeType.ofVideo()) {
            intent.setType("video/*");
        } else if (mimeType == PictureMimeType.ofAudio()) {
            intent.setType("audio/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
