/*
 * Shows each label group as a titled row with a nested grid of its sub-labels, using colors
 * carried on the group item. convert builds the title's rounded outline background, then gives the
 * grid a new adapter over the group's subdata list, where each cell's look depends on the
 * sub-label's act flag. Tapping a cell posts a "Tid" event on the default EventBus with that
 * sub-label's id, and the subscribers decide what selecting it means.
 */
package com.welvitro.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.BaseEvent;
import com.welvitro.response.GodTagBefore;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zallevex.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddLabelsAdapter extends BaseQuickAdapter<GodTagBefore.DataBean, BaseViewHolder> {

    public AddLabelsAdapter(int layoutResId, List<GodTagBefore.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GodTagBefore.DataBean item) {
        helper.setText(R.id.textTitle, item.getName());
        helper.setTextColor(R.id.textTitle, item.getTitleColor());
        helper.setBackgroundColor(R.id.lineLeft, item.getTitleColor());
        helper.setBackgroundColor(R.id.lineRight, item.getTitleColor());
        TextView textTitle = helper.getView(R.id.textTitle);
        // A new drawable is built on every bind so the outline color follows this group's title
        // color; the 15dp corner radius and 1dp stroke are converted to pixels for the screen
        // density.
        GradientDrawable qu_drawable = new GradientDrawable();
        qu_drawable.setColor(0xffffffff);
        qu_drawable.setCornerRadius(ScreenUtils.dip2px(mContext, 15));
        qu_drawable.setStroke(ScreenUtils.dip2px(mContext, 1), item.getTitleColor());
        textTitle.setBackground(qu_drawable);


        GridView gridView = helper.getView(R.id.gridLabels);
        // A new grid adapter is created on every bind, so a recycled row never keeps the
        // sub-labels of the group it showed before.
        gridView.setAdapter(new CommonAdapter<GodTagBefore.DataBean.SubdataBean>(mContext, R.layout.item_add_label, item.getSubdata()) {
            @Override
            protected void convert(ViewHolder holder, final GodTagBefore.DataBean.SubdataBean item2, int position) {

                TextView textTitle = holder.getView(R.id.textTitle);
                textTitle.setText(item2.getName() + "");

                // An act value of 1 marks a selected sub-label, shown as white text on the group's
                // selected background; any other value uses the unselected text and background
                // colors.
                if (item2.getAct() == 1) {
                    textTitle.setTextColor(0xffffffff);
                    GradientDrawable qu_drawable = new GradientDrawable();
                    qu_drawable.setColor(item.getSelectBgColor());
                    qu_drawable.setCornerRadius(ScreenUtils.dip2px(mContext, 4));
                    textTitle.setBackground(qu_drawable);
                } else {
                    textTitle.setTextColor(item.getUnselectTvColor());
                    GradientDrawable qu_drawable = new GradientDrawable();
                    qu_drawable.setColor(item.getUnselectBgColor());
                    qu_drawable.setCornerRadius(ScreenUtils.dip2px(mContext, 4));
                    textTitle.setBackground(qu_drawable);
                }
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same subdata list the grid adapter was built from, so the
                // posted id belongs to the tapped cell.
                EventBus.getDefault().post(new BaseEvent("Tid", item.getSubdata().get(position).getId()));

            }
        });
    }
}
