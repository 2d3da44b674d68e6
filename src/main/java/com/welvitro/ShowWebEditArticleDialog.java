/*
 * The "more" sheet of an article page: edit the article (opens the article editor with its id and
 * link), copy its link, or cancel.
 */
package com.welvitro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import me.jessyan.art.mvp.IView;

/**
 * Shows a bottom sheet of three stacked rows for an article. The first row closes the sheet and
 * opens DraftSaveActivity with the article id, the edit flag and the URL. The second closes it,
 * copies the URL to the clipboard and shows a toast. The third only closes it. showView builds the
 * column, wraps it in a BottomDialog and adds each row through addItem, and the order of those
 * calls sets the top-to-bottom order.
 */
public class ShowWebEditArticleDialog {

    public static void showView(final Activity activity, IView iView, final String aid, final String url) {
        final LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The dialog is made before the rows so that each row's listener can capture it and
        // dismiss it first.
        final BottomDialog dialog = new BottomDialog(activity, 0) {
            @Override
            public View buildView() {
                return layout;
            }
        };
        // DraftSaveActivity_EDIT serves both as this row's label and as the extra key, which is
        // set to true.
        addItem(activity, layout, DraftSaveActivityKt.DraftSaveActivity_EDIT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.disDialog();
                Intent intent = new Intent(activity, DraftSaveActivity.class);
                intent.putExtra("id", aid);
                intent.putExtra(DraftSaveActivityKt.DraftSaveActivity_EDIT, true);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        });
        addItem(activity, layout, "复制链接", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.disDialog();
                ClipboardUtils.copyText(url);
                ToastUtils.showShort("复制成功");
            }
        });
        addItem(activity, layout, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.disDialog();
            }
        });
        dialog.bottomDialogShow();
    }

    /**
     * Each row is centred dark text with 14dp padding on every side, which is 42 px at density 3.
     */
    private static void addItem(Activity activity, LinearLayout layout, String text, View.OnClickListener listener) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor("#333333"));
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(listener);
        layout.addView(item);
    }
}
