/*
 * Fills a filter-option grid or list from FillterBean values, showing each name with a highlighted
 * or plain style depending on its act flag.
 */
package com.zallevex.adapter;

import android.content.Context;

import com.zallevex.R;
import com.zallevex.model.FillterBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 筛选适配器
 */
public class ShouYeTabAdapter extends CommonAdapter<FillterBean.ValueBean> {

    public ShouYeTabAdapter(Context context, int layoutId, List<FillterBean.ValueBean> dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    protected void convert(ViewHolder holder, FillterBean.ValueBean item, int position) {

        holder.setText(R.id.text, item.getName());
        // Only act equal to 1 counts as selected; every other value gets the gray style. Both
        // branches set the color and the background, so a reused view never keeps the previous
        // item's look.
        if (item.getAct() == 1) {
            holder.setTextColorRes(R.id.text, R.color.white);
            holder.setBackgroundRes(R.id.text, R.drawable.shape_basic_color_4dp);
        } else {
            holder.setTextColorRes(R.id.text, R.color.textNew);
            holder.setBackgroundRes(R.id.text, R.drawable.shape_gray_4dp);
        }
    }
}
