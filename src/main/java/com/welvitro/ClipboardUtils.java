/*
 * The system clipboard for the MVP screens: copies a text onto it, or clears it so that a text
 * already handled is not offered again.
 */
package com.welvitro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        clipboard().setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void clearClipboard() {
        clipboard().setPrimaryClip(ClipData.newPlainText("", ""));
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
