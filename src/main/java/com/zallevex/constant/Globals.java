/*
 * Shared debug log of the marketing screens.
 */
package com.zallevex.constant;

import android.util.Log;

public class Globals {
    private static final String TAG = "Globals";

    public static void log(String msg) {
        Log.d(TAG, "" + msg);
    }
}
