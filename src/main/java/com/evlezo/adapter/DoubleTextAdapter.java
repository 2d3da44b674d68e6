/*
 * Renders each tab as two texts, placing its value v in the number slot and its name n in the
 * caption slot.
 */
package com.evlezo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.model.SpreadDetailModel;
import com.zallevex.R;

public class DoubleTextAdapter extends BaseQuickAdapter<SpreadDetailModel.Tab, BaseViewHolder> {

    public DoubleTextAdapter() {
        super(R.layout.item_double_text, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpreadDetailModel.Tab item) {
        helper.setText(R.id.spreadNum, item.getV());
        helper.setText(R.id.spreadTab, item.getN());
    }
}
