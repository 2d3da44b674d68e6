/*
 * Shows one ItemsIndex.TagBean as a chip whose look follows its act field. It is white on the
 * basic-colour shape when selected and textNew on grey otherwise; both branches set colour and
 * background, so recycled views are fully restyled.
 */
package com.zallevex.viewholder;

import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ItemsIndex;

public class ListFillterViewHolder extends BaseViewHolder<ItemsIndex.TagBean> {

    private final TextView textCate;

    public ListFillterViewHolder(ViewGroup itemView, int resId) {
        super(itemView, resId);
        textCate = $(R.id.textCate);
    }

    @Override
    public void setData(ItemsIndex.TagBean data) {

        super.setData(data);
        textCate.setText(data.getName());
        // act is compared as a string: only exactly "1" counts as selected, and null, "0" or
        // anything else get the grey style.
        if ("1".equals(data.getAct())) {
            textCate.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            textCate.setBackgroundResource(R.drawable.shape_basic_color_4dp);

        } else {
            textCate.setTextColor(ContextCompat.getColor(getContext(), R.color.textNew));
            textCate.setBackgroundResource(R.drawable.shape_gray_4dp);
        }
    }
}
