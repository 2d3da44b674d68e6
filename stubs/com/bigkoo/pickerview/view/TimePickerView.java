// Stand-in for Android-PickerView's TimePickerView: wheels for the year, month, day, hour, minute
// and second that the type shows, within the range dates; submit tells the chosen Date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final int startYear;
    private final int endYear;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar now = Calendar.getInstance();
        // Without range dates the year wheel spans 100 years either side of the current year,
        // whereas the library's default range is 1900 to 2100.
        startYear = pickerOptions.startDate != null ? pickerOptions.startDate.get(Calendar.YEAR) : now.get(Calendar.YEAR) - 100;
        endYear = pickerOptions.endDate != null ? pickerOptions.endDate.get(Calendar.YEAR) : now.get(Calendar.YEAR) + 100;
        for (int i = 0; i < 6; i++) {
            pickers[i] = addWheel();
            pickers[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            if (i < 2) {
                pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        fillDays(pickers[2].getValue());
                    }
                });
            }
        }
        setDate(pickerOptions.date != null ? pickerOptions.date : now);
    }

    private String[] texts(int from, int to, int field) {
        String[] texts = new String[to - from + 1];
        for (int i = 0; i < texts.length; i++) texts[i] = (from + i) + mPickerOptions.labels[field];
        return texts;
    }

    private void fillDays(int selectedIndex) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + pickers[0].getValue(), pickers[1].getValue(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setTexts(pickers[2], texts(1, days, 2), Math.min(selectedIndex, days - 1));
    }

    public void setDate(Calendar date) {
        setTexts(pickers[0], texts(startYear, endYear, 0), date.get(Calendar.YEAR) - startYear);
        setTexts(pickers[1], texts(1, 12, 1), date.get(Calendar.MONTH));
        fillDays(date.get(Calendar.DAY_OF_MONTH) - 1);
        setTexts(pickers[3], texts(0, 23, 3), date.get(Calendar.HOUR_OF_DAY));
        setTexts(pickers[4], texts(0, 59, 4), date.get(Calendar.MINUTE));
        setTexts(pickers[5], texts(0, 59, 5), date.get(Calendar.SECOND));
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + pickers[0].getValue(), 0, 1);
        for (int i = 1; i < 6; i++) {
            if (mPickerOptions.type[i]) c.set(FIELDS[i], pickers[i].getValue() + (i == 2 ? 1 : 0));
        }
        // The wheels limit only the years, so a choice outside the range is moved to the nearest
        // range date here, whereas the library's month, day and time wheels stop at the range
        // itself.
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) c.setTime(mPickerOptions.startDate.getTime());
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) c.setTime(mPickerOptions.endDate.getTime());
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), v);
    }
}
