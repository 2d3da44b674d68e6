/*
 * Binds commission detail rows: an avatar loaded with Glide into a RImageView, a nickname with its
 * description, the commission amount with its description as a tag, and a description line in the
 * time view. The rows have no click callbacks.
 */
package com.evlezo.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.evlezo.model.SpreadDetailModel;
import com.zallevex.R;

public class SpreadDetailAdapter extends BaseQuickAdapter<SpreadDetailModel.Data, BaseViewHolder> {
    private RImageView mItemHead;
    /**
     * These fields are reassigned in each convert call, so they refer only to the views of the row
     * bound last.
     */
    private TextView mItemName, mItemContent, mItemMoney, itemTag, mItemTime;

    public SpreadDetailAdapter() {
        super(R.layout.item_spread_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SpreadDetailModel.Data item) {
        mItemHead = holder.getView(R.id.itemHead);
        mItemName = holder.getView(R.id.itemName);
        mItemContent = holder.getView(R.id.itemContent);
        mItemMoney = holder.getView(R.id.itemMoney);
        itemTag = holder.getView(R.id.itemTag);
        mItemTime = holder.getView(R.id.itemTime);
        mItemName.setText(item.getNickName());
        mItemContent.setText(item.getNickNameDes());
        // The commission is set as text directly, so it must already be formatted as a String.
        mItemMoney.setText(item.getCommission());
        itemTag.setText(item.getCommissionDes());

        mItemTime.setText(item.getDes());
        // The avatar load is tied to the adapter's context, and its result goes into this row's
        // head view.
        Glide.with(mContext).load(item.getHeadimg()).into(mItemHead);

    }
}
