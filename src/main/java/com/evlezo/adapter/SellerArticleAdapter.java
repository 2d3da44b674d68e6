/*
 * Binds article rows: a title, a description line in the time view, and an image loaded with Glide
 * from the item's image address.
 */
package com.evlezo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.model.SchoolModel;
import com.zallevex.R;
import com.zallevex.leo.SpannableStringUtils;

public class SellerArticleAdapter extends BaseQuickAdapter<SchoolModel.Data, BaseViewHolder> {

    public SellerArticleAdapter() {
        super(R.layout.item_seller_article, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolModel.Data item) {
        helper.setText(R.id.itemTitle, item.getTitle());
        TextView mItemTime = helper.getView(R.id.itemTime);
        ImageView mItemImg = helper.getView(R.id.itemImg);
        // The description goes through the spannable builder with no styling added, so it appears
        // as plain text.
        mItemTime.setText(SpannableStringUtils.getBuilder(item.getDes())
                .create());

        // The load is tied to the adapter's context, and its result goes into this row's image
        // view.
        Glide.with(mContext).load(item.getImg()).into(mItemImg);
    }
}
