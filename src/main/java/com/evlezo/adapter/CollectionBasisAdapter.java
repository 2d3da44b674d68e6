/*
 * Binds each collection-basis entry to a row. The row gets a title, a trailing text whose handling
 * depends on the type string set through setType, a flexbox with one name/value cell per entry in
 * the item's des list, and a selected or unselected icon. setType only changes how later binds
 * draw the trailing text, so rows already on screen keep their look until they are rebound.
 */
package com.evlezo.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.evlezo.model.CollectionBasisModel;
import com.zallevex.R;

import java.util.List;

public class CollectionBasisAdapter extends BaseQuickAdapter<CollectionBasisModel.Data, BaseViewHolder> {

    /**
     * Compared against "partner" on every bind; a null value falls into the else branch.
     */
    private String type;

    public CollectionBasisAdapter(int layoutResId, List<CollectionBasisModel.Data> data) {
        super(layoutResId, data);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBasisModel.Data item) {
        FlexboxLayout flexbox = helper.getView(R.id.flexbox);
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        helper.setText(R.id.tvTitle, item.getName());

        TextView tvLast = helper.getView(R.id.tvLast);
        // equals is called on the literal, so a null type takes the else branch without throwing.
        if ("partner".equals(type)) {
            tvLast.setTextColor(Color.parseColor("#444444"));
        } else {
            helper.setText(R.id.tvLast, item.getMoney_des());
        }

        // Recycled rows still hold the previous item's cells, so clearing first keeps cells from
        // piling up across binds.
        flexbox.removeAllViews();
        // getDes() must be non-null; an empty list leaves the flexbox empty.
        for (int i = 0; i < item.getDes().size(); i++) {
            View flexItemView = LayoutInflater.from(mContext).inflate(R.layout.item_item_month_bill, null);
            TextView tvTitle = flexItemView.findViewById(R.id.tvTitle);
            TextView tvdes = flexItemView.findViewById(R.id.tvdes);
            tvTitle.setText(item.getDes().get(i).getN());
            tvdes.setText(item.getDes().get(i).getV());

            flexbox.addView(flexItemView);
        }

        if (item.isSelect()) {
            ivSelect.setImageResource(R.mipmap.icon_basis_select);
        } else {
            ivSelect.setImageResource(R.mipmap.icon_basis_unselect);
        }
    }
}
