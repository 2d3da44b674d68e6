// Stand-in for PictureSelector 2.x PictureMimeType: the kinds of media a gallery offers.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** 1 for an image mime type, 2 for video, 3 for audio. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) return ofVideo();
            if (pictureType.startsWith("audio")) return ofAudio();
        }
        return ofImage();
    }

    private PictureMimeType() {
    }
}
