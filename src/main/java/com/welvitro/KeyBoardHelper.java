/*
 * Watches a screen for the soft keyboard: when the visible part of the window shrinks by more than
 * a quarter of its view's height the keyboard counts as open (its height is passed on), and when it
 * grows back as closed.
 */
package com.welvitro;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyBoardHelper {

    private final View rootView;
    private final KeyBoardHelperListener listener;
    private boolean opened = false;

    public KeyBoardHelper(Activity activity, View view, KeyBoardHelperListener listener) {
        this.rootView = view != null ? view.getRootView() : activity.getWindow().getDecorView();
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                check();
            }
        });
    }

    public static KeyBoardHelper KeyBoardHelper(Activity activity, View view, KeyBoardHelperListener listener) {
        return new KeyBoardHelper(activity, view, listener);
    }

    private void check() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getHeight();
        int keyboardHeight = height - visible.bottom;
        if (!opened && height > 0 && keyboardHeight > height / 4) {
            opened = true;
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeight);
            }
        } else if (opened && keyboardHeight <= height / 4) {
            opened = false;
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public interface KeyBoardHelperListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}
