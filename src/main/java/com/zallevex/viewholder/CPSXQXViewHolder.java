/*
 * Holder for an ItemscpsinfoResponse.RecommBean row. The constructor looks up the image, title,
 * price, old price, sales and coupon-description views by their ids once, when the item layout is
 * inflated. setData hands the bean to the base class.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ItemscpsinfoResponse;

public class CPSXQXViewHolder extends BaseViewHolder<ItemscpsinfoResponse.RecommBean> {

    private final ImageView imageImg;
    private final TextView textTitle;
    private final TextView textPrice;
    private final TextView textOldPrice;
    private final TextView textSaleAdd;
    private final TextView textCouponDes;

    public CPSXQXViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageImg = $(R.id.imageImg);
        textTitle = $(R.id.textTitle);
        textPrice = $(R.id.textPrice);
        textOldPrice = $(R.id.textOldPrice);
        textSaleAdd = $(R.id.textSaleAdd);
        textCouponDes = $(R.id.textCouponDes);
    }

    @Override
    public void setData(ItemscpsinfoResponse.RecommBean data) {
        super.setData(data);

    }
}
