// Stand-in helper for XPopup's list popups: a white panel with an optional title and one row per
// text; a row click tells the OnSelectListener and dismisses the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListRows {

    static void build(final BasePopupView popup, ViewGroup container, String title, final String[] data,
                      int[] iconIds, int checkedPosition, final OnSelectListener listener) {
        Context context = popup.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(context, title, density);
            titleView.setId(R.id.title);
            titleView.setTextColor(Color.parseColor("#999999"));
            panel.addView(titleView);
        }
        ScrollView scroll = new ScrollView(context);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            TextView rowView = row(context, data[i], density);
            // In this stub the checked row is marked only by its text colour; the library also
            // shows a check mark beside that row.
            rowView.setTextColor(i == checkedPosition ? Color.parseColor("#17B356") : Color.parseColor("#222222"));
            if (iconIds != null && i < iconIds.length) {
                rowView.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onSelect(position, data[position]);
                    popup.dismiss();
                }
            });
            rows.addView(rowView);
        }
        container.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView row(Context context, String text, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(15);
        view.setMinHeight((int) (48 * density));
        return view;
    }

    private ListRows() {
    }
}
