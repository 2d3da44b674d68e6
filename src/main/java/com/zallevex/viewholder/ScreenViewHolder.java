/*
 * Shows one filter group as a title over a grid of options and turns option clicks into a
 * broadcast of the chosen values. setData copies the group's options into a list that the grid
 * adapter also uses, and the adapter's convert step marks options flagged active and records their
 * values. Each click updates the holder's value list as single choice or as a toggle, depending on
 * the group type. It then sends the whole list in an intent with action "fillter".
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScreenViewHolder extends BaseViewHolder<ItemsIndex.FillterBean> {
    private final TextView textTitle;
    private final GridView4ScrollView listCate;
    private String chooseType;


    public ScreenViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textTitle = $(R.id.textTitle);
        listCate = $(R.id.listCate);
        // cateAdapter is not null here, because field initializers run right after super() and
        // before the rest of this constructor, even though they are declared below it.
        listCate.setAdapter(cateAdapter);
        listCate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ("radio".equals(chooseType)) {
                    // single choice: drop every value of this group before adding the clicked one
                    for (int i = 0; i < valueBeans.size(); i++) {
                        Iterator<String> iterator = fillterIds.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().equals(valueBeans.get(i).getValue())) {
                                iterator.remove();
                            }
                        }
                    }
                    fillterIds.add(valueBeans.get(position).getValue());
                } else {
                    // In toggle mode a chosen value is removed, including every copy of it;
                    // otherwise it is appended.
                    if (fillterIds.contains(valueBeans.get(position).getValue())) {
                        Iterator<String> iterator = fillterIds.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().equals(valueBeans.get(position).getValue())) {
                                iterator.remove();
                            }
                        }
                    } else {
                        fillterIds.add(valueBeans.get(position).getValue());
                    }
                }

                Intent intent = new Intent();
                intent.setAction("fillter");
                // The list is flattened to comma-separated text: values 3 and 7 give "[3, 7]" and
                // then "3, 7".
                intent.putExtra("value", fillterIds.toString().trim().replace("[","")
                        .replace("]","")
                );
                getContext().sendBroadcast(intent);
            }
        });

    }

    /**
     * This is the adapter's backing list, so setData refills it in place instead of replacing the
     * reference.
     */
    private List<ItemsIndex.FillterBean.ValueBean> valueBeans = new ArrayList<>();
    List<String> fillterIds = new ArrayList<>();
    private CommonAdapter cateAdapter = new CommonAdapter<ItemsIndex.FillterBean.ValueBean>(getContext(), R.layout.item_sort, valueBeans) {
        @Override
        protected void convert(final ViewHolder holder, final ItemsIndex.FillterBean.ValueBean data, int position) {
            holder.setText(R.id.sortTv, data.getName());
            TextView textName = holder.getView(R.id.sortTv);
            // Options whose act is 1 are shown as selected, and their value is added to
            // fillterIds, so the preset choices are part of the next broadcast.
            if (data.getAct() == 1) {
                textName.setSelected(true);
                if (!fillterIds.contains(data.getValue())) {
                    fillterIds.add(data.getValue());
                }
            } else {
                textName.setSelected(false);
            }
        }
    };

    @Override
    public void setData(ItemsIndex.FillterBean data) {
        chooseType = data.getType();
        textTitle.setText(data.getName());
        valueBeans.clear();
        fillterIds.clear();
        valueBeans.addAll(data.getValue());
        cateAdapter.notifyDataSetChanged();
    }

}
