/*
 * A drop-down list of options shown under a header view, with the page behind it dimmed in the
 * given container; tapping an option hands its name to the callback and closes the list, as
 * disDialog() does.
 */
package com.welvitro;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Each showDialog call builds a fresh popup from the current list, with a row per option.
 */
public class ShowListItemDialog {

    /**
     * Container that dims the page while the list is open; it may be null, in which case nothing
     * is dimmed.
     */
    private final FrameLayout changeLL;
    private final Activity activity;
    /**
     * The caller's list itself, so the check flags set on a tap are visible to the caller and mark
     * the chosen row the next time the list is shown.
     */
    private final List<ShowListItemBean> list;
    private PopupWindow popupWindow;

    public ShowListItemDialog(FrameLayout changeLL, Activity activity, List<ShowListItemBean> list) {
        this.changeLL = changeLL;
        this.activity = activity;
        this.list = list;
    }

    /**
     * Each call replaces popupWindow with a new one; an earlier popup is not closed here.
     */
    public void showDialog(View anchor, final ChooseEndCallBack callBack) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Focusable, so the back key closes the popup.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 12 dp in pixels; rows get twice that at the sides.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (final ShowListItemBean bean : list) {
            TextView item = new TextView(activity);
            item.setText(bean.getName());
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            // The chosen option is blue and the others dark grey.
            item.setTextColor(bean.isCheck() ? Color.parseColor("#2F7CF6") : Color.parseColor("#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (ShowListItemBean b : list) {
                        // Single choice: only the tapped bean stays checked. It is compared by
                        // identity, so two options with the same name stay distinct.
                        b.setCheck(b == bean);
                    }
                    // The callback runs before the popup closes, and closing then runs the dismiss
                    // listener that hides the dim layer.
                    callBack.chooseEndCallBack(bean.getName());
                    popupWindow.dismiss();
                }
            });
            content.addView(item);
        }
        // A background is set together with outside-touchable, which older platform versions need
        // before a tap outside closes the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (changeLL != null) {
                    changeLL.setVisibility(View.GONE);
                }
            }
        });
        if (changeLL != null) {
            // Black at alpha 0x66, about 40% (102 of 255).
            changeLL.setBackgroundColor(Color.parseColor("#66000000"));
            changeLL.setVisibility(View.VISIBLE);
        }
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Does nothing before showDialog has run or once the popup is already closed.
     */
    public void disDialog() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface ChooseEndCallBack {
        void chooseEndCallBack(String name);
    }

    /**
     * One option: its name and whether it is the chosen one.
     */
    public static class ShowListItemBean {
        private String name;
        private boolean check;

        /**
         * A new option starts unchecked.
         */
        public ShowListItemBean(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
