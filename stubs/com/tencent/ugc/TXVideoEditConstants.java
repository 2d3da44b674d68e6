/* Stand-in for the Tencent short video SDK (com.tencent.ugc, not served): what is known of a video file. */
package com.tencent.ugc;

import android.graphics.Bitmap;

public class TXVideoEditConstants {
    public static class TXVideoInfo {
        public long duration;
        public int width;
        public int height;
        public Bitmap coverImage;
    }
}
