/*
 * Wraps a full-width PopupWindow that shows the given view. While it is shown, it dims the
 * FrameLayout container to 0.7 alpha and adds an overlay view to it. The dim and overlay are
 * applied each time the popup is shown, and the dismiss listener undoes both. show and
 * showBOTTOM toggle: a call while the popup is visible dismisses it instead of showing it again.
 */
package com.welvitro;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.zallevex.R;

public class PopupDialog {
    private PopupWindow popupBigPhoto;
    private FrameLayout context;
    private View addBgView;

    /**
     * Exceptions are turned into false, so callers never see a failure from this check.
     */
    public boolean isShowing() {
        try {
            return popupBigPhoto.isShowing();
        } catch (Exception ex) {
            return false;
        }
    }

    public PopupDialog(FrameLayout context, View view) {
        this.context = context;
        // Inflated without a parent so it can be added to and removed from the container
        // repeatedly.
        addBgView = LayoutInflater.from(context.getContext()).inflate(R.layout.dialog_bg, null);
        initUI(view);
    }

    private void initUI(View bigPhoto) {
        // The final true makes the popup focusable, so it takes input focus from the window
        // beneath while shown.
        popupBigPhoto = new PopupWindow(bigPhoto, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupBigPhoto.setOutsideTouchable(true);
        popupBigPhoto.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc3c3c3c")));
        popupBigPhoto.setOutsideTouchable(true);
        popupBigPhoto.setTouchable(true);
        popupBigPhoto.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity and removes the overlay that showing added.
                context.setAlpha(1f);
                context.removeView(addBgView);
            }
        });
    }

    public void show(View root, int y) {
        if (popupBigPhoto.isShowing()) {
            popupBigPhoto.dismiss();
        } else {
            context.setAlpha(0.7f);
            context.addView(addBgView);
            // Placed at the top of root's window, offset down by y pixels.
            popupBigPhoto.showAtLocation(root, Gravity.TOP, 0, y);
        }
    }

    public void showBOTTOM(View root) {
        if (popupBigPhoto.isShowing()) {
            popupBigPhoto.dismiss();
        } else {
            context.setAlpha(0.7f);
            context.addView(addBgView);
            // Anchored directly below root.
            popupBigPhoto.showAsDropDown(root);
        }
    }

    public void dismiss() {
        try {
            // Exceptions are ignored, so calling this when nothing is shown does nothing visible.
            popupBigPhoto.dismiss();
        } catch (Exception ex) {
        }
    }
}
