/*
 * Binds one filter group to a row: a title plus a grid of option chips whose act flag (1 selected,
 * 0 not) decides their look. A chip tap changes the act flags in the bound bean's value list. It
 * then broadcasts an Intent with action "CateJingLingF" that carries the row position and the
 * whole bean, so a receiver elsewhere can apply the choice. The chips are redrawn only when the
 * row is bound again. setData must run before any tap because the listener reads fillterBean.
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

public class JingLingFanCateHolder extends BaseViewHolder<ItemsIndex.FillterBean> {
    private final TextView textTitle;
    private final GridView4ScrollView gridPop;
    /**
     * The bean from the last setData; the listener changes its ValueBean list in place, so every
     * holder of the same object sees the new act values.
     */
    private ItemsIndex.FillterBean fillterBean;

    public JingLingFanCateHolder(ViewGroup itemView, int resId) {
        super(itemView, resId);
        textTitle = $(R.id.textTitle);
        gridPop = $(R.id.gridPop);
        gridPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A "radio" group is single choice: the loop sets act 1 at the tapped index and 0
                // everywhere else, e.g. three values and a tap on position 1 give acts 0,1,0.
                if ("radio".equals(fillterBean.getType())) {
                    for (int i = 0; i < fillterBean.getValue().size(); i++) {
                        if (position == i) {
                            fillterBean.getValue().get(i).setAct(1);
                        } else {
                            fillterBean.getValue().get(i).setAct(0);
                        }
                    }
                } else {
                    // Any other type toggles only the tapped value, so act 0 becomes 1 and any
                    // nonzero value becomes 0, leaving the others unchanged.
                    if (fillterBean.getValue().get(position).getAct() == 0) {
                        fillterBean.getValue().get(position).setAct(1);
                    } else {
                        fillterBean.getValue().get(position).setAct(0);
                    }
                }
                // The receiver gets the row's adapter data position and the changed bean; passing
                // the bean through putExtra requires it to be Serializable or Parcelable.
                Intent intentAll = new Intent("CateJingLingF");
                intentAll.putExtra("position", getDataPosition());
                intentAll.putExtra("fillterBean", fillterBean);
                getContext().sendBroadcast(intentAll);
            }
        });
    }


    @Override
    public void setData(ItemsIndex.FillterBean data) {
        super.setData(data);
        fillterBean = data;
        textTitle.setText(data.getName());
        // A fresh adapter is built on every bind over data.getValue(), the same list the listener
        // changes. convert gives act 1 white text on the basic-colour shape and any other value
        // textNew on grey.
        gridPop.setAdapter(new CommonAdapter<ItemsIndex.FillterBean.ValueBean>(getContext(), R.layout.item_grid_cate, data.getValue()) {
            @Override
            protected void convert(ViewHolder holder, ItemsIndex.FillterBean.ValueBean item, int position) {
                holder.setText(R.id.textCate, item.getName());
                if (item.getAct() == 1) {
                    holder.setTextColorRes(R.id.textCate, R.color.white);
                    holder.setBackgroundRes(R.id.textCate, R.drawable.shape_basic_color_4dp);
                } else {
                    holder.setTextColorRes(R.id.textCate, R.color.textNew);
                    holder.setBackgroundRes(R.id.textCate, R.drawable.shape_gray_4dp);
                }
            }
        });
    }
}
