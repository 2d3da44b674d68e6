/* Stand-in for the Tencent short video kit UGCKit (not served): the thumbnail strip's click callback. */
package com.tencent.qcloud.ugckit.module.effect.time;

import android.graphics.Bitmap;

public class TCVideoEditerAdapter {
    public interface TCVideoEditerAdapterItemOnclick {
        void onclick(int index, Bitmap bitmap);
    }
}
