/*
 * Builds styled text: a drawable inserted as an image span, text truncated with an ellipsis,
 * digits recoloured, or the first occurrence of a substring recoloured. Every method catches its
 * own exceptions. On bad input such as an out-of-range position, it returns the text without the
 * style instead of failing.
 */
package com.welvitro;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.zallevex.util.CenterAlignImageSpan;

public class ProjectTextSpanUtils {
    /**
     * Covers exactly the one character at pos with a centred image; if pos is past the end,
     * setSpan throws and the plain text is returned.
     */
    public static SpannableString addDrawable(String str, Drawable drawable, Rect rect, int pos) {
        SpannableString spanstr = new SpannableString(StringPrintUtilsKt.printNoNull(str));
        try {
            drawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            spanstr.setSpan(imageSpan, pos, pos + 1, 1);
        } catch (Exception ex) {

        }
        return spanstr;
    }

    public static SpannableString addDrawable(String str, Drawable drawable, Rect rect, int pos, int length) {
        SpannableString spanstr = new SpannableString(StringPrintUtilsKt.printNoNull(str));
        try {
            drawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
            ImageSpan span = new ImageSpan(drawable);
            // Here length is the end index, not a count: the image covers pos up to length, and
            // both ends grow with text typed at them.
            spanstr.setSpan(span, pos, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception ex) {

        }
        return spanstr;
    }

    /**
     * "abcdef" with 3 becomes "abc...". Text of length 3 or less is returned unchanged, and null
     * comes back as null because the NPE is caught.
     */
    public static String subStrAddEnd(String str, int length) {
        try {
            if (str.length() > length) {
                str = str.substring(0, length);
                str += "...";
            }
        } catch (Exception ex) {

        }
        return str;
    }

    /**
     * 将字符串中的数字变色
     *
     * @param contents
     * @param spancolor 变为什么颜色
     * @return SpannableString
     */
    public static SpannableString spanNumberStr(String contents, int spancolor) {
        SpannableString spanstr = new SpannableString(contents);
        try {
            for (int i = 0; i < contents.length(); i++) {
                // Each digit gets its own span, so "a12b" colours indices 1 and 2 separately.
                if ((contents.charAt(i) <= '9' && contents.charAt(i) >= '0')) {
                    spanstr.setSpan(new ForegroundColorSpan(spancolor), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception ex) {

        }
        return spanstr;
    }

    public static SpannableStringBuilder spanStrStr(String contents, String numberStr, int spancolor) {
        SpannableStringBuilder spanstr = new SpannableStringBuilder(contents);
        try {
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(spancolor);
            // Only the first occurrence is coloured. If numberStr is absent, indexOf gives -1,
            // setSpan throws, and the text is returned uncoloured.
            int start = contents.indexOf(numberStr);
            spanstr.setSpan(greenSpan, start, start + numberStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ex) {

        }
        return spanstr;
    }
}
