/*
 * Binds one ItemsIndex.FillterBean filter group to a row: its name as a title and its values as a
 * grid of chips. setData keeps the bean in a field and gives the grid an adapter that styles each
 * chip from the value's act flag. The click listener set up in the constructor changes those flags
 * on that same bean. It then broadcasts the "CateList" action, carrying the row's data position
 * and the whole updated bean.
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

public class CateListHolder extends BaseViewHolder<ItemsIndex.FillterBean> {

    private final TextView textTitle;
    private final GridView4ScrollView gridPop;
    private ItemsIndex.FillterBean fillterBean;

    public CateListHolder(ViewGroup parent, int res) {
        super(parent, res);
        textTitle = $(R.id.textTitle);
        gridPop = $(R.id.gridPop);
        gridPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For the "radio" type exactly one value stays active. The tapped index gets 1 and
                // all others get 0, so tapping index 1 in a three-value group gives 0,1,0. Any
                // other type toggles only the tapped value between 0 and 1.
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
                // The grid is not redrawn here. The broadcast gives receivers the position from
                // getDataPosition and the changed bean, whose type must be Serializable or
                // Parcelable to go through putExtra.
                Intent intent = new Intent("CateList");
                intent.putExtra("position", getDataPosition());
                intent.putExtra("fillterBean", fillterBean);
                getContext().sendBroadcast(intent);
            }
        });
    }

    @Override
    public void setData(ItemsIndex.FillterBean data) {
        super.setData(data);
        this.fillterBean = data;
        textTitle.setText(data.getName());
        // The adapter reads the bean's own value list, so flags changed by a click appear when the
        // row is bound again. Active chips get white text on the basic-color shape, and the others
        // get textNew on gray.
        gridPop.setAdapter(new CommonAdapter<ItemsIndex.FillterBean.ValueBean>(getContext(), R.layout.item_grid_cate, data.getValue()) {
            @Override
            protected void convert(ViewHolder holder, ItemsIndex.FillterBean.ValueBean item, int position) {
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
