/*
 * Holder for GiftBagDetailModel.ListBean rows; it inflates the given layout and leaves all binding
 * to BaseViewHolder.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.evlezo.model.GiftBagDetailModel;

public class GiftBagHolder extends BaseViewHolder<GiftBagDetailModel.ListBean> {

    public GiftBagHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }

    @Override
    public void setData(GiftBagDetailModel.ListBean item) {
        super.setData(item);
    }
}
