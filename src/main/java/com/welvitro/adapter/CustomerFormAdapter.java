/*
 * Binds a list of Integer items to the given layout but writes nothing into the views, so every
 * row shows the layout exactly as inflated.
 */
package com.welvitro.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CustomerFormAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    public CustomerFormAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer o) {

    }

}
