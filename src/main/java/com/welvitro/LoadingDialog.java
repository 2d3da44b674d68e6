/*
 * The one loading dialog of the MVP screens: a spinner with an optional message that stays up
 * until dismissed; setDialog opens it over the given screen, closing one still open elsewhere.
 */
package com.welvitro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One shared instance holds at most one dialog at a time. Every show goes through setDialog and
 * every close through dismiss.
 */
public class LoadingDialog {

    private static LoadingDialog instance;
    private Dialog dialog;

    public static synchronized LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    public void setDialog(Context context, String msg) {
        // Closes any dialog still up, even one over another screen, before a new one is built.
        dismiss();
        // A finishing activity gets no dialog: the old one is already gone and dialog stays null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.parseColor("#CC000000"));
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView textView = new TextView(context);
            textView.setText(msg);
            textView.setTextColor(Color.WHITE);
            layout.addView(textView);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Not cancelable, so the back key and outside taps leave it up; dismiss() is the only way
        // to close it.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window background means only the dark padded layout is seen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public void dismiss() {
        // Errors while dismissing are printed and dropped. dialog is cleared anyway, so the next
        // setDialog starts fresh.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog = null;
    }
}
