/*
 * Shows each detail entry as a row of three texts, name, creation time and score, taken from the
 * item as they are.
 */
package com.evlezo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.DetaiListModel;

public class DetailAdapter extends BaseQuickAdapter<DetaiListModel.Data, BaseViewHolder> {

    public DetailAdapter() {
        // Starts with no data, and the host fills rows later through the base adapter's data
        // methods.
        super(R.layout.item_detail_income, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetaiListModel.Data item) {
        helper.setText(R.id.itemName, item.getName());
        helper.setText(R.id.itemTime, item.getCreateTime());
        helper.setText(R.id.itemValue, item.getScore());
    }
}
