/*
 * Shows one filter group as a title above a grid of option chips and keeps each chip's act flag in
 * step with the user's taps. Each setData stores the bound FillterBean and gives the grid a fresh
 * adapter over its value list. The click listener, set once in the constructor, changes act on
 * that stored bean and then broadcasts the changed bean with its data position. Because the
 * listener always reads the field, it acts on whatever bean the holder was last bound to.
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

public class ChaoTCateHolder extends BaseViewHolder<FillterBean> {

    private final TextView textTitle;
    private final GridView4ScrollView gridPop;
    /**
     * Shared between setData and the click listener, and replaced on every rebind.
     */
    private FillterBean fillterBean;

    public ChaoTCateHolder(ViewGroup parent,int layoutId) {

        super(parent, layoutId);
        textTitle = $(R.id.textTitle);

        gridPop = $(R.id.gridPop);



        gridPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // A "radio" group keeps exactly one chosen option. With three options and a tap on
                // position 1, the act values become 0, 1, 0.
                if ("radio".equals(fillterBean.getType())){

                    for (int i=0;i<fillterBean.getValue().size();i++){

                        if (position == i){

                            fillterBean.getValue().get(i).setAct(1);
                        }else {

                            fillterBean.getValue().get(i).setAct(0);
                        }
                    }

                }else {
                    // Any other type works as multi-select, and each tap flips only the tapped
                    // option between 0 and 1.
                    if (fillterBean.getValue().get(position).getAct() == 0){

                        fillterBean.getValue().get(position).setAct(1);

                    }else {

                        fillterBean.getValue().get(position).setAct(0);
                    }
                }



                // The broadcast uses the action "CateChaoT" and sends the whole changed bean
                // together with the holder's data position, so a receiver can tell which group
                // changed. The grid is not redrawn in this method.
                Intent intentCatePinDuo = new Intent("CateChaoT");

                intentCatePinDuo.putExtra("position", getDataPosition());

                intentCatePinDuo.putExtra("fillterBean",fillterBean);

                getContext().sendBroadcast(intentCatePinDuo);

            }
        });
    }

    @Override
    public void setData(FillterBean fillterBean) {
        super.setData(fillterBean);

        this.fillterBean = fillterBean;

        textTitle.setText(fillterBean.getName());

        // The adapter wraps the bean's own value list, so act changes made by the click listener
        // are shown when convert next runs.
        gridPop.setAdapter(new CommonAdapter<FillterBean.ValueBean>(getContext(),R.layout.item_grid_cate,fillterBean.getValue()) {


            @Override
            protected void convert(ViewHolder holder, FillterBean.ValueBean o, int position) {

                holder.setText(R.id.textTitle,o.getName());

                // An act of 1 draws the chip in white on the basic-color background. Any other
                // value draws it in textNew on gray.
                if (o.getAct() == 1){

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
