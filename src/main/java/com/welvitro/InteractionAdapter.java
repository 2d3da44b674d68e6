/*
 * Rows of a customer's interaction timeline: each entry's time and what the customer did.
 */
package com.welvitro;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.GodInfo;
import com.zallevex.R;
import com.zallevex.util.StringUtil;

import java.util.List;

/**
 * Row data is the list passed to the constructor, handed on to BaseQuickAdapter.
 */
public class InteractionAdapter extends BaseQuickAdapter<GodInfo.DataBean, BaseViewHolder> {

    public InteractionAdapter(int layoutResId, List<GodInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GodInfo.DataBean item) {
        // Of the row's sections only viewInfo is shown; viewDay, jiaojieLL and moreLL are hidden
        // for every entry. Time and title pass through StringUtil.printNoNull before being set.
        helper.setGone(R.id.viewDay, false)
                .setGone(R.id.jiaojieLL, false)
                .setGone(R.id.viewInfo, true)
                .setGone(R.id.moreLL, false)
                .setText(R.id.content_textTime, StringUtil.printNoNull(item.getCreate_time()))
                .setText(R.id.content_textTitle, StringUtil.printNoNull(item.getTitle()));
    }
}
