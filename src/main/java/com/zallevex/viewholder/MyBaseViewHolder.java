/*
 * Minimal holder for Integer items: it passes the layout id to BaseViewHolder and forwards each
 * value unchanged, binding no views of its own.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MyBaseViewHolder extends BaseViewHolder<Integer> {
    public MyBaseViewHolder(ViewGroup itemView, int resId) {
        super(itemView, resId);
    }

    @Override
    public void setData(Integer data) {
        super.setData(data);
    }
}
