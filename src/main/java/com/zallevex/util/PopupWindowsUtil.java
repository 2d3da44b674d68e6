/*
 * Shows one popup at a time through static helpers, either dropped below an anchor view or pinned
 * to the bottom of the window. The popup is tracked in a single shared field, so dismiss,
 * dismissShade and getmPopupWindow act on whichever popup was shown last. Each show method builds
 * a focusable full-width popup around the content view and closes it on any touch of that content.
 * The bottom variant dims the whole activity window and relies on dismissShade to restore full
 * opacity. The no-touch variant forwards dismissal to a static listener registered beforehand
 * through setOnDismissListener.
 */
package com.zallevex.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowsUtil {
    /**
     * Holds the last popup shown by any show method; it is null before the first show and after
     * every dismiss path. A new show overwrites it without dismissing a popup that is still open,
     * so only the newest one stays reachable.
     */
    private static PopupWindow mPopupWindow;
    /**
     * Static callback used only by showPopupNoOnTouch; it stays registered until replaced, so it
     * also fires for later popups shown that way.
     */
    private static OnDismissListener mDismissListener;

    public static void setOnDismissListener(OnDismissListener myDismissListener) {
        mDismissListener = myDismissListener;
    }

    /**
     * 在 view0 下方弹出，触摸内容时关闭
     */
    public static void showPopup(View view0, View view) {
        mPopupWindow = null;
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // On API 24 exactly, the popup is placed by absolute screen coordinates instead of as a
        // drop-down, with x fixed at 0 and y at the anchor's top plus its height plus 2. For
        // example, an anchor at y 300 with height 100 gives 402. Other versions use showAsDropDown
        // with the same 2 pixel gap.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] result = new int[2];
            view0.getLocationOnScreen(result);
            //通过这个方法拿到x和y的请求
            int xLocation = result[0];
            int yLocation = result[1];
            mPopupWindow.showAtLocation(view0, Gravity.NO_GRAVITY, 0, yLocation + view0.getHeight() + 2);
        } else {
            mPopupWindow.showAsDropDown(view0, 0, 2);
        }

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Returning false leaves the touch unconsumed, so the content's own children still
                // receive it after the popup is closed.
                return false;
            }
        });
        mPopupWindow.setContentView(view0);
    }

    /**
     * 不设置遮罩透明度，关闭时回调 mDismissListener
     */
    public static void showPopupNoOnTouch(View view0, View view) {
        mPopupWindow = null;
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] result = new int[2];
            view0.getLocationOnScreen(result);
            //通过这个方法拿到x和y的请求
            int xLocation = result[0];
            int yLocation = result[1];
            mPopupWindow.showAtLocation(view0, Gravity.NO_GRAVITY, 0, yLocation + view0.getHeight() + 2);
        } else {
            mPopupWindow.showAsDropDown(view0, 0, 2);
        }
        // Fires on every dismissal, including the touch-triggered one below and the public
        // dismiss(); it does nothing when no listener has been set.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mDismissListener != null) {
                    mDismissListener.myOnDismiss();
                }

            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                return false;
            }
        });
        mPopupWindow.setContentView(view0);
    }

    /**
     * 有阴层遮罩的底部弹出式
     */
    public static void showPopupBottom(final Context context, View view0, View view) {
        // The context must be an Activity, because both the dimming and the restoring steps cast
        // it.
        mPopupWindow = null;
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(view0, Gravity.BOTTOM, 0, 2);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    // Goes through dismissShade rather than dismiss so the window opacity is
                    // restored along with closing the popup.
                    dismissShade(context);
                }
                return false;
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Also covers dismissals not started by the content touch, such as a call to
                // dismiss(), so the dim is lifted whenever the popup goes away.
                dismissShade(context);
            }
        });
        // Dims the whole activity window to half opacity while the bottom popup is open;
        // dismissShade sets it back to 1.
        setBackgroundAlpha((Activity) context, 0.5f);
        mPopupWindow.setContentView(view0);
    }

    /**
     * Changes the alpha of the activity window's attributes, which affects the entire window, not
     * only the popup.
     */
    private static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Does nothing when no popup is tracked. It never touches window alpha, so after
     * showPopupBottom use dismissShade to undo the dimming.
     */
    public static void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    //消失,透明度恢复正常
    public static void dismissShade(Context context) {
        // Opacity is restored first and unconditionally, so this undoes a dim even when the popup
        // reference was already cleared.
        setBackgroundAlpha((Activity) context, 1);
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }


    public interface OnDismissListener {
        void myOnDismiss();
    }

    /**
     * Returns the tracked popup, or null when none has been shown or the last one was dismissed
     * through this class.
     */
    public static PopupWindow getmPopupWindow(){
        return mPopupWindow;
    }


    /**
     * Works on a popup the caller supplies and never stores it in the shared field.
     */
    public static void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff){

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Rect visibleFrame = new Rect();

            anchor.getGlobalVisibleRect(visibleFrame);

            // Stretches the height from the anchor's visible bottom edge to the bottom of the
            // display; for example, a 1920 pixel display and an anchor ending at 400 give 1520.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;

            pw.setHeight(height);

            pw.showAsDropDown(anchor, xoff, yoff);

        }else {

            pw.showAsDropDown(anchor, xoff, yoff);

        }

    }
}
