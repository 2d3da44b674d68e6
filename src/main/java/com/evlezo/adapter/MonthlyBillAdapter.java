/*
 * Binds each monthly bill to a row with a title, an amount text, a selected or unselected image,
 * and a flexbox of name/value cells built from the bill's des list. Cells whose isbtn is 1 show a
 * tag control in place of the value text. The select image and tag are registered as child click
 * targets for the base adapter's listener.
 */
package com.evlezo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.evlezo.model.CollectionMonthBillModel;
import com.zallevex.R;

import java.util.List;

/**
 * 月度账单
 */

public class MonthlyBillAdapter extends BaseQuickAdapter<CollectionMonthBillModel.Data, BaseViewHolder> {

    public MonthlyBillAdapter(int layoutResId, List<CollectionMonthBillModel.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionMonthBillModel.Data item) {

        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvLast, item.getMoney_des());
        // Selection is read from the item on each bind, so the host changes the image by toggling
        // isSelect and refreshing the row.
        helper.setImageResource(R.id.imageSelect, item.isSelect() ? R.mipmap.icon_sk_select : R.mipmap.icon_sk_unselect);

        FlexboxLayout flexbox = helper.getView(R.id.flexbox);
        // Clearing old cells first keeps a recycled row from collecting the previous bill's cells.
        flexbox.removeAllViews();
        helper.addOnClickListener(R.id.imageSelect, R.id.tvTag, R.id.viewAll);

        for (int i = 0; i < item.getDes().size(); i++) {

            // Inflated without a parent, so the cell root's XML layout params are dropped and
            // flexbox defaults apply.
            View tagView = LayoutInflater.from(mContext).inflate(R.layout.item_item_month_bill, null);
            TextView tvTitle = tagView.findViewById(R.id.tvTitle);
            TextView tvdes = tagView.findViewById(R.id.tvdes);
            TextView tvTag = tagView.findViewById(R.id.tvTag);
            tvTag.setOnClickListener(v -> {
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(MonthlyBillAdapter.this, v, helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            });

            // An isbtn of 1 swaps the value text for the tag, and any other value shows the value.
            // The value text is still filled in below even when it is hidden.
            if (item.getDes().get(i).getIsbtn() == 1) {
                tvTag.setVisibility(View.VISIBLE);
                tvdes.setVisibility(View.GONE);
            } else {
                tvTag.setVisibility(View.GONE);
                tvdes.setVisibility(View.VISIBLE);
            }

            tvTitle.setText(item.getDes().get(i).getN());
            tvdes.setText(item.getDes().get(i).getV());

            flexbox.addView(tagView);
        }
    }
}
