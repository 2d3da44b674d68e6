/*
 * Binds one CollectIndex row. The wrapper's show and choose flags decide whether the check box is
 * visible and which image it shows. The wrapped collect bean supplies the picture and the title,
 * price, old price, sale and coupon texts. Views are looked up once in the constructor and reused
 * each time setData rebinds the row.
 */
package com.zallevex.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.CollectIndex;
import com.zallevex.util.GlideUtils;

public class ShouCangJViewHolder extends BaseViewHolder<CollectIndex> {
    private final ImageView imageImg;
    private final TextView textTitle;
    private final TextView textPrice;
    private final TextView textOldPrice;
    private final TextView textSaleAdd;
    private final TextView textCouponDes;
    private final ImageView checkBox;

    public ShouCangJViewHolder(ViewGroup parent, int viewType) {
        super(parent, viewType);
        imageImg = $(R.id.imageImg);
        textTitle = $(R.id.textTitle);
        textPrice = $(R.id.textPrice);
        textOldPrice = $(R.id.textOldPrice);
        textSaleAdd = $(R.id.textSaleAdd);
        textCouponDes = $(R.id.textCouponDes);
        checkBox = $(R.id.checkBox);
    }

    @Override
    public void setData(CollectIndex data) {
        super.setData(data);
        // Both flags are applied on every bind, each with an explicit else branch, because a
        // recycled holder keeps the visibility and image from the row it last showed.
        if (data.isShow()){
            checkBox.setVisibility(View.VISIBLE);
        }else{
            checkBox.setVisibility(View.GONE);
        }
        if (data.isChoose()){
            checkBox.setImageResource(R.mipmap.xuanzhong);
        }else{
            checkBox.setImageResource(R.mipmap.uncheck);
        }
        GlideUtils.asBitMapcenterCrop(getContext(),data.getCollectBean().getImg(),R.mipmap.ic_empty,imageImg);
        textTitle.setText(data.getCollectBean().getTitle());
        textPrice.setText(data.getCollectBean().getPrice());
        textOldPrice.setText(data.getCollectBean().getOld_price());
        textSaleAdd.setText(data.getCollectBean().getSale_add());
        textCouponDes.setText(data.getCollectBean().getCoupon_des());
    }
}
