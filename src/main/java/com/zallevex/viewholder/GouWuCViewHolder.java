/*
 * Holder for CartIndex.CartBean rows that wraps an already inflated view and binds nothing itself.
 */
package com.zallevex.viewholder;

import android.view.View;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.model.CartIndex;

public class GouWuCViewHolder extends BaseViewHolder<CartIndex.CartBean> {

    public GouWuCViewHolder(View view) {
        super(view);
    }
}
