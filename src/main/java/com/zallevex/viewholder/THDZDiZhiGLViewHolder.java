/*
 * Binds one return address of the address list (a UserAddress.DataBean): its text.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.UserAddress;

/**
 * Address row holder with a single text view; the layout given as res must contain textAddress.
 */
public class THDZDiZhiGLViewHolder extends BaseViewHolder<UserAddress.DataBean> {
    private final TextView textAddress;

    public THDZDiZhiGLViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textAddress = $(R.id.textAddress);
    }

    @Override
    public void setData(UserAddress.DataBean data) {
        super.setData(data);
        // Only the address field of the bean is used, set as the bean gives it.
        textAddress.setText(data.getAddress());
    }
}
