/*
 * Shows one filter group as a title and a grid of option chips, and lets the user toggle those
 * chips. setData stores the bean and builds a fresh grid adapter over its value list. The click
 * listener set in the constructor changes the act flags on that same bean. It then broadcasts the
 * changed bean so code outside the holder can react.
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
import com.zallevex.model.ItemsIndex;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class FanJiaCateViewHolder extends BaseViewHolder<ItemsIndex.FillterBean> {
    private final TextView textTitle;
    private final GridView4ScrollView gridPop;
    /**
     * Set only in setData. The click listener reads it, so clicks depend on setData having run
     * first.
     */
    private ItemsIndex.FillterBean fillterBean;

    public FanJiaCateViewHolder(ViewGroup parent, int laout) {
        super(parent, laout);
        textTitle = $(R.id.textTitle);
        gridPop = $(R.id.gridPop);
        // Registered once per holder. Because it reads the fillterBean field on each click, it
        // always acts on whichever group is bound at that moment.
        gridPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //如果是单选，则全不选，再取出选择项
                if ("radio".equals(fillterBean.getType())){
                    // Radio groups stay exclusive: every flag is rewritten. With three values and
                    // a click at position 1, the flags become 0, 1, 0. Any other type flips only
                    // the clicked value, for example 0 to 1.
                    for (int i=0;i<fillterBean.getValue().size();i++){
                        if (position==i){
                            fillterBean.getValue().get(i).setAct(1);

                        }else {
                            fillterBean.getValue().get(i).setAct(0);
                        }

                    }
                }else {
                    //说明是多选
                    if (fillterBean.getValue().get(position).getAct()==0){
                        fillterBean.getValue().get(position).setAct(1);
                    }else {
                        fillterBean.getValue().get(position).setAct(0);
                    }
                }
                // The grid is not redrawn here. The broadcast carries the changed bean and this
                // item's adapter position under the "CateFanJ" action.
                Intent intent=new Intent("CateFanJ");
                intent.putExtra("position",getDataPosition());
                intent.putExtra("fillterBean",fillterBean);
                getContext().sendBroadcast(intent);
            }
        });
    }

    @Override
    public void setData(ItemsIndex.FillterBean data) {
        super.setData(data);
        this.fillterBean = data;
        textTitle.setText(data.getName());
        // A new adapter on each bind means a recycled holder never shows the previous group's
        // options. An act of 1 marks a chip as selected.
        gridPop.setAdapter(new CommonAdapter<ItemsIndex.FillterBean.ValueBean>(getContext(), R.layout.item_grid_cate,data.getValue()) {
            @Override
            protected void convert(ViewHolder holder, ItemsIndex.FillterBean.ValueBean valueBean, int position) {
                holder.setText(R.id.textTitle,valueBean.getName());
                if (valueBean.getAct()==1){
                    holder.setTextColorRes(R.id.textTitle,R.color.white);
                    holder.setBackgroundRes(R.id.textTitle,R.drawable.shape_basic_color_4dp);
                }else {
                    holder.setTextColorRes(R.id.textTitle,R.color.textNew);
                    holder.setBackgroundRes(R.id.textTitle,R.drawable.shape_gray_4dp);
                }
            }
        });
    }
}
