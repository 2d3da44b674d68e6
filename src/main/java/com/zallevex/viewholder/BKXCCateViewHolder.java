/*
 * Binds a CateBean to a list row by showing its name in textTitle. The view is looked up once in
 * the constructor and then reused for every later bind.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.CateBean;

public class BKXCCateViewHolder extends BaseViewHolder<CateBean> {

    private final TextView textTitle;

    public BKXCCateViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textTitle = $(R.id.textTitle);
    }

    @Override
    public void setData(CateBean data) {
        super.setData(data);
        textTitle.setText(data.getName());
    }
}
