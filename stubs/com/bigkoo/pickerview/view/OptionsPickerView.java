// Stand-in for Android-PickerView's OptionsPickerView: up to three wheels of items, linked (each
// column lists the children of the row chosen left of it) or not; submit tells the chosen rows.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1 = new ArrayList<>();
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private List<? extends T> plain2;
    private List<? extends T> plain3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Turning the first wheel always puts the second back on its first row here,
                // whereas the library by default keeps the second wheel's row, cut down to the new
                // list's last row.
                if (linked2 != null) fill2(0);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linked3 != null) fill3(0);
            }
        });
    }

    private static String text(Object item) {
        return item == null ? "" : item.toString();
    }

    private String[] texts(List<? extends T> items) {
        String[] texts = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = text(items.get(i));
        return texts;
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() && lists.get(index) != null ? lists.get(index) : Collections.<E>emptyList();
    }

    private void show(NumberPicker wheel, List<? extends T> items, int selected) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        setTexts(wheel, texts(items), selected);
    }

    private void fill2(int selected) {
        show(wheel2, at(linked2, wheel1.getValue()), selected);
        if (linked3 != null) fill3(mPickerOptions.selectOptions[2]);
    }

    private void fill3(int selected) {
        List<List<T>> third = linked3 != null && wheel1.getValue() < linked3.size() ? linked3.get(wheel1.getValue()) : null;
        show(wheel3, at(third, wheel2.getValue()), selected);
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems == null ? null : new ArrayList<T>(optionsItems), null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items == null ? new ArrayList<T>() : options1Items;
        linked2 = options2Items;
        linked3 = options3Items;
        plain2 = null;
        plain3 = null;
        show(wheel1, items1, mPickerOptions.selectOptions[0]);
        if (linked2 != null) fill2(mPickerOptions.selectOptions[1]); else wheel2.setVisibility(View.GONE);
        if (linked3 == null) wheel3.setVisibility(View.GONE);
    }

    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items, List<? extends T> options3Items) {
        items1 = options1Items == null ? new ArrayList<T>() : new ArrayList<T>(options1Items);
        linked2 = null;
        linked3 = null;
        plain2 = options2Items;
        plain3 = options3Items;
        show(wheel1, items1, mPickerOptions.selectOptions[0]);
        show(wheel2, plain2, mPickerOptions.selectOptions[1]);
        show(wheel3, plain3, mPickerOptions.selectOptions[2]);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.selectOptions = new int[]{option1, option2, option3};
        if (linked2 != null || linked3 != null) {
            setPicker(items1, linked2, linked3);
        } else {
            setNPicker(items1, plain2, plain3);
        }
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener == null || items1.isEmpty()) return;
        int o2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
        int o3 = wheel3.getVisibility() == View.VISIBLE ? wheel3.getValue() : 0;
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), o2, o3, v);
    }
}
