/*
 * Default adapter of BaseRecyclerViewFragment: one text row per item, showing the item as text.
 */
package com.zallevex.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecyclerviewBaseAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public RecyclerviewBaseAdapter() {
        super(android.R.layout.simple_list_item_1, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.setText(android.R.id.text1, String.valueOf(item));
    }
}
