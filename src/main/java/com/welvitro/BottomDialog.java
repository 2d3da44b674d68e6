/*
 * A dialog that slides up at the bottom of the screen, full width, holding the view that a subclass
 * builds: bottomDialogShow() opens it and disDialog() closes it.
 */
package com.welvitro;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BottomDialog extends Dialog {

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract android.view.View buildView();

    public void bottomDialogShow() {
        setContentView(buildView());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    public void disDialog() {
        dismiss();
    }
}
