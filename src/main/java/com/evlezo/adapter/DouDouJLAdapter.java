/*
 * Binds each entry to a row with an image loaded by Glide from the item's image field, a title, a
 * description and a creation time. The download and delete buttons are registered as child click
 * targets, so the base adapter's child-click listener set by the host receives their taps.
 */
package com.evlezo.adapter;

import android.widget.ImageView;

import cn.jzvd1.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.model.StoreDyModel;

import java.util.List;

public class DouDouJLAdapter extends BaseQuickAdapter<StoreDyModel.DataBean, BaseViewHolder> {

    public DouDouJLAdapter(int layoutResId, List<StoreDyModel.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDyModel.DataBean item) {
        // The image id comes from the cn.jzvd1 resource class and the text ids come from
        // com.zallevex, and the row layout passed in must hold all of them.
        ImageView image = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getImg()).into(image);
        helper.setText(com.zallevex.R.id.textTitle, item.getName());
        helper.setText(com.zallevex.R.id.textDes, item.getDes());
        helper.setText(com.zallevex.R.id.textTime, item.getCreate_time());
        helper.addOnClickListener(com.zallevex.R.id.btnDown, com.zallevex.R.id.btnDelete);
    }
}
