// Stand-in for jzxiang TimePickerDialog: a bottom dialog fragment with a title bar (cancel, title,
// sure) in the theme colour and wheels for the fields of its Type, starting now (or at the minimum);
// sure tells the chosen time, kept within the minimum and maximum.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private static final String[] LABELS = {"年", "月", "日", "时", "分"};
    private Type type = Type.ALL;
    private String title = "";
    private long minMillseconds;
    private long maxMillseconds;
    private int themeColor = Color.parseColor("#e60012");
    private OnDateSetListener callBack;
    private final NumberPicker[] pickers = new NumberPicker[5];

    private boolean[] shown() {
        switch (type) {
            case YEAR_MONTH_DAY: return new boolean[]{true, true, true, false, false};
            case HOURS_MINS: return new boolean[]{false, false, false, true, true};
            case MONTH_DAY_HOUR_MIN: return new boolean[]{false, true, true, true, true};
            case YEAR_MONTH: return new boolean[]{true, true, false, false, false};
            case YEAR: return new boolean[]{true, false, false, false, false};
            default: return new boolean[]{true, true, true, true, true};
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getActivity());
        bar.setBackgroundColor(themeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", density);
        TextView titleView = barText(title, density);
        titleView.setGravity(Gravity.CENTER);
        TextView sure = barText("确定", density);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(sure);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        LinearLayout wheels = new LinearLayout(getActivity());
        root.addView(wheels);
        Calendar start = Calendar.getInstance();
        if (minMillseconds > 0 && minMillseconds > start.getTimeInMillis()) start.setTimeInMillis(minMillseconds);
        int minYear = minMillseconds > 0 ? yearOf(minMillseconds) : start.get(Calendar.YEAR) - 50;
        int maxYear = maxMillseconds > 0 ? yearOf(maxMillseconds) : start.get(Calendar.YEAR) + 50;
        boolean[] shown = shown();
        // Unlike jzxiang's picker, the day wheel here always runs from 1 to 31 and no wheel is
        // narrowed by the minimum or maximum, whereas the library's wheels follow the chosen
        // month's length and those limits. Here, the day is only cut to the month's last day, and
        // the time clamped to the limits, when sure is pressed.
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};
        int[] values = {start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH),
                start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE)};
        for (int i = 0; i < 5; i++) {
            // Plain NumberPicker widgets stand in for the library's own wheel views, so they look
            // and scroll like the platform picker rather than like jzxiang's wheels.
            NumberPicker picker = new NumberPicker(getActivity());
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setMinValue(ranges[i][0]);
            picker.setMaxValue(ranges[i][1]);
            picker.setValue(values[i]);
            final String label = LABELS[i];
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            picker.setVisibility(shown[i] ? View.VISIBLE : View.GONE);
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.onDateSet(TimePickerDialog.this, chosenMillis());
                dismiss();
            }
        });
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static int yearOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR);
    }

    private TextView barText(String text, float density) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        return view;
    }

    private long chosenMillis() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        boolean[] shown = shown();
        if (shown[0]) c.set(Calendar.YEAR, pickers[0].getValue());
        if (shown[1]) c.set(Calendar.MONTH, pickers[1].getValue() - 1);
        if (shown[2]) c.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (shown[3]) c.set(Calendar.HOUR_OF_DAY, pickers[3].getValue());
        if (shown[4]) c.set(Calendar.MINUTE, pickers[4].getValue());
        long millis = c.getTimeInMillis();
        if (minMillseconds > 0) millis = Math.max(millis, minMillseconds);
        if (maxMillseconds > 0) millis = Math.min(millis, maxMillseconds);
        return millis;
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
