/*
 * Binds one ItemsInfo.RecommBean to a list row, showing its image, title, current price, old
 * price, sales text and coupon text. The constructor finds all six views once. setData then loads
 * the image through the GlideUtils builder and copies each field straight into its TextView, so
 * one holder can be rebound to many items.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ItemsInfo;
import com.zallevex.util.GlideUtils;

public class ChanPinXQXViewHolder extends BaseViewHolder<ItemsInfo.RecommBean> {

    private final ImageView imageImg;
    private final TextView textTitle;
    private final TextView textPrice;
    private final TextView textOldPrice;
    private final TextView textSaleAdd;
    private final TextView textCouponDes;

    public ChanPinXQXViewHolder(ViewGroup parent, int layoutId) {

        super(parent, layoutId);
        // The layout passed as layoutId must define all six ids looked up here.
        imageImg = $(R.id.imageImg);

        textTitle = $(R.id.textTitle);

        textPrice = $(R.id.textPrice);

        textOldPrice = $(R.id.textOldPrice);

        textSaleAdd = $(R.id.textSaleAdd);

        textCouponDes = $(R.id.textCouponDes);

    }

    @Override
    public void setData(ItemsInfo.RecommBean recommBeanX) {
        super.setData(recommBeanX);

        // ic_empty is shown until the image finishes loading.
        new GlideUtils.GlideUtilsBuilder()
                .with(getContext())
                .asBitmap()
                .load(recommBeanX.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into(imageImg);

        textTitle.setText(recommBeanX.getTitle());

        // Unlike ChanPinXQViewHolder, no currency sign is added here, so the price appears exactly
        // as the bean holds it.
        textPrice.setText(recommBeanX.getPrice());

        textOldPrice.setText(recommBeanX.getOld_price());

        textSaleAdd.setText(recommBeanX.getSale_add());

        textCouponDes.setText(recommBeanX.getCoupon_des());
    }
}
