/*
 * Binds an order row from ItemsOrder.ListBean. The product image is loaded centre-cropped through
 * Glide with a placeholder. Then order type, creation time, order number, price, pub_share_pre_fee
 * and right_des are copied into six TextViews. imageWH is looked up but never set while binding,
 * so it keeps whatever the layout defines.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ItemsOrder;
import com.zallevex.util.GlideUtils;

public class ShengZhuanDDViewHolder extends BaseViewHolder<ItemsOrder.ListBean> {
    private final ImageView imageImg, imageWH;
    private final TextView textType, textTime, textOrderSn, textPrice, textBack, textDes;

    public ShengZhuanDDViewHolder(ViewGroup parent, int res) {
        super(parent, res);

        imageImg = $(R.id.imageImg);
        textType = $(R.id.textType);
        textTime = $(R.id.textTime);
        textOrderSn = $(R.id.textOrderSn);
        textPrice = $(R.id.textPrice);
        textBack = $(R.id.textBack);
        textDes = $(R.id.textDes);
        imageWH = $(R.id.imageWH);
    }

    @Override
    public void setData(ItemsOrder.ListBean bean) {
        super.setData(bean);
        new GlideUtils.GlideUtilsBuilder()
                .with(getContext())
                .load(bean.getImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_empty)
                .into(imageImg);
        // Every text field is written on each bind, with no conditional hiding, so a recycled row
        // always shows the current order's values.
        textType.setText(bean.getOrder_type());
        textTime.setText(bean.getCreate_time());
        textOrderSn.setText(bean.getOrderSn());
        textPrice.setText(bean.getPrice());
        textBack.setText(bean.getPub_share_pre_fee());
        textDes.setText(bean.getRight_des());
    }
}
