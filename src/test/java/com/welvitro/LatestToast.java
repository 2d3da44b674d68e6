/*
 * The text of the last toast: a plain Toast's text, or the message view of a toast that
 * utilcode's ToastUtils fills itself.
 */
package com.welvitro;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

public final class LatestToast {
    private LatestToast() {
    }

    public static String text() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        View view = toast.getView();
        View message = view == null ? null : view.findViewById(android.R.id.message);
        return message instanceof TextView ? String.valueOf(((TextView) message).getText()) : text;
    }
}
