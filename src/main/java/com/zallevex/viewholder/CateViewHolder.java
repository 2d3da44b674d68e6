/*
 * Binds a com.zallevex.model.FillterBean filter group to a row: a title plus a grid of value
 * chips. setData stores the bean and builds a grid adapter that colors each chip from its act
 * flag. The grid click listener from the constructor updates those flags in place on the stored
 * bean. It then sends a broadcast with action "Cate", carrying the row's data position and the
 * bean.
 */
package com.zallevex.viewholder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.model.FillterBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class CateViewHolder extends BaseViewHolder<FillterBean> {

    private final TextView textTitle;
    private final GridView4ScrollView gridPop;
    private FillterBean fillterBean;

    public CateViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textTitle = $(R.id.textTitle);
        gridPop = $(R.id.gridPop);
        gridPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Radio groups are single-choice. The loop sets act to 1 on the tapped index and
                // to 0 on every other, so tapping index 2 of four gives 0,0,1,0. Every other type
                // flips only the tapped value, from 0 to 1 or from nonzero back to 0.
                if ("radio".equals(fillterBean.getType())) {
                    for (int i = 0; i < fillterBean.getValue().size(); i++) {
                        if (position == i) {
                            fillterBean.getValue().get(i).setAct(1);
                        } else {
                            fillterBean.getValue().get(i).setAct(0);
                        }
                    }
                } else {
                    if (fillterBean.getValue().get(position).getAct() == 0) {
                        fillterBean.getValue().get(position).setAct(1);
                    } else {
                        fillterBean.getValue().get(position).setAct(0);
                    }
                }
                // Nothing is redrawn locally. The "Cate" broadcast carries the position from
                // getDataPosition and the whole updated bean, whose type must be Serializable or
                // Parcelable for putExtra.
                Intent intent = new Intent("Cate");
                intent.putExtra("position", getDataPosition());
                intent.putExtra("fillterBean", fillterBean);
                getContext().sendBroadcast(intent);
            }
        });
    }

    @Override
    public void setData(FillterBean data) {
        super.setData(data);
        this.fillterBean = data;
        textTitle.setText(data.getName());
        // The adapter is rebuilt on every bind over the bean's value list. An act of 1 gives white
        // text on the basic-color shape, and anything else gives textNew on the gray shape.
        gridPop.setAdapter(new CommonAdapter<FillterBean.ValueBean>(getContext(), R.layout.item_grid_cate, data.getValue()) {
            @Override
            protected void convert(ViewHolder holder, FillterBean.ValueBean item, int position) {
                holder.setText(R.id.textName, item.getName());
                if (item.getAct() == 1) {
                    holder.setTextColorRes(R.id.textName, R.color.white);
                    holder.setBackgroundRes(R.id.textName, R.drawable.shape_basic_color_4dp);
                } else {
                    holder.setTextColorRes(R.id.textName, R.color.textNew);
                    holder.setBackgroundRes(R.id.textName, R.drawable.shape_gray_4dp);
                }
            }
        });
    }
}
