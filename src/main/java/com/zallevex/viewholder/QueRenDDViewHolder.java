/*
 * Wraps an item view that is already inflated for a cart entry, and binds no data itself.
 */
package com.zallevex.viewholder;

import android.view.View;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.model.CartOrder;

public class QueRenDDViewHolder extends BaseViewHolder<CartOrder.CartBean> {


    public QueRenDDViewHolder(View itemView) {
        super(itemView);
    }
}
