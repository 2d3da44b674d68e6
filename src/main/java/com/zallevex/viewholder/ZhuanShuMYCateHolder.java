/*
 * Shows one filter group as a title plus a grid of options. Tapping an option updates the options'
 * act flags in the bound FillterBean, allowing only one option when the type is "radio" and
 * toggling otherwise. It then broadcasts the holder's data position and the changed bean under the
 * "CateZhuanShuMY" action. The grid is not redrawn here.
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

public class ZhuanShuMYCateHolder extends BaseViewHolder<FillterBean> {
    private final TextView textTitle;
    private final GridView4ScrollView gridPop;
    /**
     * Set in setData and read by the click listener, so a tap always acts on the bean bound most
     * recently.
     */
    private FillterBean fillterBean;

    public ZhuanShuMYCateHolder(ViewGroup parent, int viewType) {
        super(parent, viewType);

        textTitle = $(R.id.textTitle);
        gridPop = $(R.id.gridPop);

        // Registered once in the constructor; it depends on setData having run, since it reads
        // fillterBean.
        gridPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Radio mode sets only the tapped option to 1: with three options and a tap at
                // position 1, the act values become 0, 1, 0.
                if ("radio".equals(fillterBean.getType())) {
                    for (int i = 0; i < fillterBean.getValue().size(); i++) {
                        if (position == i) {
                            fillterBean.getValue().get(i).setAct(1);
                        } else {
                            fillterBean.getValue().get(i).setAct(0);
                        }
                    }

                } else {
                    // Any other type flips only the tapped option, so act 0 becomes 1 and 1
                    // becomes 0, and the other options keep their values.
                    if (fillterBean.getValue().get(position).getAct() == 0) {
                        fillterBean.getValue().get(position).setAct(1);
                    } else {
                        fillterBean.getValue().get(position).setAct(0);
                    }
                }
                // The same bean object is put in the intent, and getDataPosition tells the
                // receiver which group changed.
                Intent intent = new Intent("CateZhuanShuMY");
                intent.putExtra("position", getDataPosition());
                intent.putExtra("fillterBean", fillterBean);
                getContext().sendBroadcast(intent);
            }
        });
    }

    /**
     * A new grid adapter is built on every bind over the bean's own value list.
     */
    @Override
    public void setData(FillterBean fillterBean) {
        super.setData(fillterBean);
        this.fillterBean = fillterBean;
        textTitle.setText(fillterBean.getName());
        gridPop.setAdapter(new CommonAdapter<FillterBean.ValueBean>(getContext(), R.layout.item_grid_cate, fillterBean.getValue()) {
            @Override
            protected void convert(ViewHolder holder, FillterBean.ValueBean item, int position) {
                holder.setText(R.id.popTvCategoryTitle, item.getName());
                // Options with act 1 are drawn in white on the basic-colour shape; all others use
                // the gray style.
                if (item.getAct() == 1) {
                    holder.setTextColorRes(R.id.popTvCategoryTitle, R.color.white);
                    holder.setBackgroundRes(R.id.popTvCategoryTitle, R.drawable.shape_basic_color_4dp);
                } else {
                    holder.setTextColorRes(R.id.popTvCategoryTitle, R.color.textNew);
                    holder.setBackgroundRes(R.id.popTvCategoryTitle, R.drawable.shape_gray_4dp);
                }
            }
        });
    }

}
