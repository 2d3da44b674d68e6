/*
 * Binds one form row by showing the item's title and description as plain text. Each value is
 * passed through StringUtil.printNoNull first.
 */
package com.welvitro.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.godform_dataResponse;
import com.zallevex.util.StringUtil;
import com.tencent.qcloud.xiaozhibo.R;

import java.util.List;

public class ShelfFormAdapter extends BaseQuickAdapter<godform_dataResponse.DataBean, BaseViewHolder> {


    public ShelfFormAdapter(int layoutResId, List<godform_dataResponse.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, godform_dataResponse.DataBean item) {

        // titleTv resolves from the xiaozhibo R class imported above, while timeTv uses the fully
        // qualified com.zallevex.R; the description goes into timeTv.
        helper.setText(R.id.titleTv, StringUtil.printNoNull(item.getTitle()));

        helper.setText(com.zallevex.R.id.timeTv, StringUtil.printNoNull(item.getDes()));

    }
}
