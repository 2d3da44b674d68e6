/*
 * The app's debug log: LogShitou writes a message, or a tag and a message, to logcat.
 */
package com.zallevex.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "zallevex";

    public static void LogShitou(String msg) {
        Log.e(TAG, "" + msg);
    }

    public static void LogShitou(String tag, String msg) {
        Log.e(TAG, tag + " " + msg);
    }
}
