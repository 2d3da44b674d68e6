/*
 * Text helpers for display: null-safe printing, emptiness and phone number checks, shortening
 * long names, and copying text to the clipboard.
 */
package com.zallevex.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.regex.Pattern;

public class StringUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The value as text, or "" for null.
     */
    public static String printNoNullStr(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The value as text, or def when it is null or empty.
     */
    public static String printNoNullStr(Object value, String def) {
        return value == null || String.valueOf(value).isEmpty() ? def : String.valueOf(value);
    }

    /**
     * The value as text, or "" for null.
     */
    public static String printNoNull(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * A server reply's info text, or "" when the reply carries none.
     */
    public static String printNoNullNetRet(String info) {
        return info == null ? "" : info;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for an 11-digit mainland mobile number such as 13812345678.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * The text cut to max characters with "..." after it when it is longer.
     */
    public static String printStrMaxMore(String str, int max) {
        String s = printNoNullStr(str);
        return s.length() > max ? s.substring(0, max) + "..." : s;
    }

    /**
     * Puts the text on the clipboard.
     */
    public static void setClip(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
