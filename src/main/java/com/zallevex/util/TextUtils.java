/*
 * Styled text for list rows: a stretch of text in another colour, or a drawable put in place of
 * one character.
 */
package com.zallevex.util;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TextUtils {

    /**
     * text with the characters from start to end in color.
     */
    public static SpannableString changeTextColor(String text, int start, int end, int color) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * text with the character at index drawn as drawable, sized to bounds.
     */
    public static SpannableString addDrawable(String text, Drawable drawable, Rect bounds, int index) {
        SpannableString ss = new SpannableString(text);
        drawable.setBounds(bounds);
        ss.setSpan(new CenterAlignImageSpan(drawable), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
