/*
 * Picks a province, then a city, then a district from the given region list, one list dialog per
 * step, and hands the three to the OnCityItemClickListener; leaving a step reports onCancel.
 */
package com.zallevex.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;

import java.util.List;

public class MyCityListPicker {
    private final List<ProvinceBean> provinceBeans;
    private Context context;
    /**
     * The picker config; this picker always shows province, city and district.
     */
    private JDCityConfig config;
    private OnCityItemClickListener listener;

    public MyCityListPicker(List<ProvinceBean> provinceBeans) {
        this.provinceBeans = provinceBeans;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        String[] names = new String[provinceBeans.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinceBeans.get(i).getName();
        }
        show("选择省份", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showCities(provinceBeans.get(which));
            }
        });
    }

    private void showCities(final ProvinceBean province) {
        final List<CityBean> cities = province.getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        show(province.getName(), names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDistricts(province, cities.get(which));
            }
        });
    }

    private void showDistricts(final ProvinceBean province, final CityBean city) {
        final List<DistrictBean> districts = city.getCityList();
        String[] names = new String[districts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = districts.get(i).getName();
        }
        show(city.getName(), names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onSelected(province, city, districts.get(which));
                }
            }
        });
    }

    private void show(String title, String[] items, DialogInterface.OnClickListener onPick) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, onPick)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .show();
    }
}
