/*
 * Renders a row of category tabs. The tab whose adapter position equals selectIndex gets green
 * text and a visible underline; every other tab gets grey text and no underline. Calling upSelect
 * moves the highlight.
 */
package com.evlezo.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.model.SchoolModel;
import com.zallevex.R;

public class SchoolTabAdapter extends BaseQuickAdapter<SchoolModel.Cate, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    int selectIndex = 0;

    public void upSelect(int position) {
        selectIndex = position;
        // A full refresh is used because both the old and the new selected rows must be rebound.
        notifyDataSetChanged();
    }

    public SchoolTabAdapter() {
        super(R.layout.item_school_tab, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolModel.Cate item) {
        TextView mItemName = helper.getView(R.id.itemName);
        TextView mItemLine = helper.getView(R.id.itemLine);

        mItemName.setText(item.getN());


        if (helper.getAdapterPosition() == selectIndex) {
            mItemName.setTextColor(Color.parseColor("#17B356"));
            mItemLine.setVisibility(View.VISIBLE);
        } else {
            mItemName.setTextColor(Color.parseColor("#666666"));
            mItemLine.setVisibility(View.GONE);
        }
    }
}
