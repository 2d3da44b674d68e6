/*
 * Shows each filter group as a titled row holding a grid of its options, with an option drawn
 * selected when its act value is 1. Tapping an option posts a "chooseFillter" BaseEvent on the
 * default EventBus carrying the tapped position and the whole group. The selection is then handled
 * by whatever subscriber receives that event, not by this adapter.
 */
package com.welvitro.adapter;

import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.BaseEvent;
import com.welvitro.response.ChooseFillter;
import com.welvitro.response.FillterBean;
import com.zallevex.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RadarFilterAdapter extends BaseQuickAdapter<FillterBean, BaseViewHolder> {

    public RadarFilterAdapter(int layoutResId, List<FillterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FillterBean item) {

        helper.setText(R.id.textTitle, item.getName());
        GridView gridView = helper.getView(R.id.gridView);
        // A new grid adapter is built on every bind, over this group's value list.
        CommonAdapter<FillterBean.ValueBean> commonAdapter = new CommonAdapter<FillterBean.ValueBean>(mContext, R.layout.item_radar_clue_item,
                item.getValue()) {
            @Override
            protected void convert(ViewHolder viewHolder, FillterBean.ValueBean item, int position) {

                viewHolder.setText(R.id.textN, item.getName());
                TextView textView = viewHolder.getView(R.id.textN);
                // Selected state is set in both branches, so a reused grid cell drops any earlier
                // highlight.
                if (item.getAct() == 1) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            }
        };
        gridView.setAdapter(commonAdapter);

        // The position indexes item.getValue(), so tapping the third option sends position 2
        // together with its group.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            ChooseFillter chooseFillter = new ChooseFillter(position, item);
            EventBus.getDefault().post(new BaseEvent("chooseFillter", chooseFillter));
        });

    }

}
