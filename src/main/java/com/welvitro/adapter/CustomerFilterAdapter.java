/*
 * Renders each filter group as a title plus a grid of selectable options, and flips an option's
 * act flag when it is tapped. For every bound group, convert builds a fresh CommonAdapter over the
 * group's value list and installs it on the row's GridView. The inner convert paints options with
 * act == 1 in the accent style and all others in the default style. The click listener changes the
 * shared ValueBean objects directly, so selections survive rebinding and can be read back from the
 * data list by whoever holds it.
 */
package com.welvitro.adapter;

import android.support.annotation.Nullable;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.FillterBean;
import com.zallevex.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class CustomerFilterAdapter extends BaseQuickAdapter<FillterBean,BaseViewHolder> {

    public CustomerFilterAdapter(int layoutResId, @Nullable List<FillterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FillterBean bean) {

        helper.setText(R.id.textTitle,bean.getName());

        GridView gridView = helper.getView(R.id.gridView);
        List<FillterBean.ValueBean> value = bean.getValue();


        // A new inner adapter is built on every bind, so a recycled row never keeps the options of
        // the group it showed before.
        CommonAdapter commonAdapter = new CommonAdapter<FillterBean.ValueBean>(mContext,R.layout.item_radar_clue_item,value) {
            @Override
            protected void convert(ViewHolder holder, FillterBean.ValueBean valueBean, int position) {
                holder.setText(R.id.textN,valueBean.getName());

                TextView viewById = holder.getView(R.id.textN);

                // Both branches set the background and the text color, because a recycled grid
                // cell would otherwise keep the look of the option it last showed.
                if(valueBean.getAct() == 1){
                    viewById.setBackground(mContext.getResources().getDrawable(R.drawable.button_green_stoke_3dp));
                    viewById.setTextColor(mContext.getResources().getColor(R.color.textcolorAccent));
                }else {
                    viewById.setBackground(mContext.getResources().getDrawable(R.drawable.button_black_stoke_3dp));
                    viewById.setTextColor(mContext.getResources().getColor(R.color.textFirst));
                }


            }
        };
        gridView.setAdapter(commonAdapter);

        gridView.setOnItemClickListener((parent, view, position, id) -> {
            FillterBean.ValueBean valueBean = (FillterBean.ValueBean) commonAdapter.getItem(position);

            // For "radio" groups every option is cleared first, so at most one stays selected.
            // Example: A has act 1 and B has 0; tapping B clears both, then B flips to 1.
            if("radio".equals(bean.getType())){

                for (int i = 0; i < commonAdapter.getCount(); i++) {
                    FillterBean.ValueBean valueBeanS = (FillterBean.ValueBean) commonAdapter.getItem(i);
                    valueBeanS.setAct(0);
                }
            }

            // In a radio group the tapped option was just cleared, so it always ends selected, and
            // a second tap on A keeps it selected. In other groups a second tap deselects it.
            if(valueBean.getAct() == 1){
                valueBean.setAct(0);
            }else {
                valueBean.setAct(1);
            }

            // The flags changed on the beans, not through the adapter, so the grid redraws only
            // after this call.
            commonAdapter.notifyDataSetChanged();

        });
    }

}
