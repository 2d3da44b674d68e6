/*
 * Binds rows showing a logo image, a title, an address and a price, with the logo loaded through
 * GlideUtils.
 */
package com.evlezo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.model.SqkDetailModel;
import com.zallevex.R;
import com.zallevex.util.GlideUtils;

import java.util.List;

public class SqkAdapter extends BaseQuickAdapter<SqkDetailModel.DataBean, BaseViewHolder> {

    /**
     * Unlike the other adapters here, this one takes its initial list at construction rather than
     * starting with null data.
     */
    public SqkAdapter(List<SqkDetailModel.DataBean> data) {
        super(R.layout.item_sqk_yh, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SqkDetailModel.DataBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvAddress, item.getAddress());
        // The price is set as text directly, so getPrice must return a String; a number would be
        // read as a resource id.
        helper.setText(R.id.tvPrice, item.getPrice());
        ImageView ivImg = helper.getView(R.id.ivImg);
        GlideUtils.loadNormalImage(mContext, item.getLogo(), ivImg);
    }
}
