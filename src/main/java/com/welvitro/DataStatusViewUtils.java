/*
 * Builds the view a list shows in place of its rows: status 1 a failed load (tap to retry through
 * the listener), 2 loading, 3 nothing to show; a given text replaces the default one, and a given
 * background colour fills it.
 */
package com.welvitro;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallevex.R;

public class DataStatusViewUtils {

    /**
     * The colour is set after the layout is built and covers its padding; the overload below sets
     * no background.
     */
    public static View getView(Context context, int status, String text, int backgroundColor, View.OnClickListener listener) {
        View view = getView(context, status, text, listener);
        view.setBackgroundColor(backgroundColor);
        return view;
    }

    public static View getView(Context context, int status, String text, View.OnClickListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Padding is 32 dp in pixels; with a density of 2.0 that is 64 px on each side.
        int padding = (int) (32 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        // No drawable is set here; the id lets a caller find the image in the returned view and
        // fill it.
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.view_no_data_iv);
        layout.addView(imageView);

        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        // A caller's text wins whenever it is non-empty; only null or "" gets a default, and any
        // status other than 1 or 2 gets the empty-data text.
        if (TextUtils.isEmpty(text)) {
            switch (status) {
                case 1:
                    text = "加载失败，点击重试";
                    break;
                case 2:
                    text = "加载中...";
                    break;
                default:
                    text = "暂无数据";
                    break;
            }
        }
        textView.setText(text);
        layout.addView(textView);

        // With a null listener the layout stays unclickable; otherwise the whole area is clickable
        // whatever the status.
        if (listener != null) {
            layout.setOnClickListener(listener);
        }
        return layout;
    }
}
