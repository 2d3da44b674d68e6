/*
 * Holder for CartIndex.CartBean rows built on a view inflated by the caller; it adds no binding of
 * its own.
 */
package com.zallevex.viewholder;

import android.view.View;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.model.CartIndex;

public class GouWuCXViewHolder extends BaseViewHolder<CartIndex.CartBean> {

    public GouWuCXViewHolder(View view) {
        super(view);

    }
}
