/* Stand-in for the Tencent IM UI kit TUIKit (not served): makes the kit's file folder in the app's files. */
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;

public class FileUtil {
    public static void initPath() {
        if (TUIKit.getAppContext() != null) {
            new File(TUIKit.getAppContext().getFilesDir(), "tuikit").mkdirs();
        }
    }
}
