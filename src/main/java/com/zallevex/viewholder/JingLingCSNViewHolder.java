/*
 * Binds one ItemsIndex.DataBean to a list row. The constructor looks up the image and five text
 * views once. setData loads recom_img center-cropped and copies the title, price, goods money,
 * coupon description and right description into those views on every bind.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ItemsIndex;
import com.zallevex.util.GlideUtils;

public class JingLingCSNViewHolder extends BaseViewHolder<ItemsIndex.DataBean> {
    private final ImageView imageRecom_img;
    private final TextView textCoupon;
    private final TextView textStock_num;
    private final TextView textTitle;
    private final TextView textPrice;
    private final TextView textGoods_money;
    public JingLingCSNViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageRecom_img = $(R.id.imageRecom_img);
        textCoupon = $(R.id.textCoupon);
        textStock_num = $(R.id.textStock_num);
        textTitle = $(R.id.textTitle);
        textPrice = $(R.id.textPrice);
        textGoods_money = $(R.id.textGoods_money);
    }

    @Override
    public void setData(ItemsIndex.DataBean data) {
        super.setData(data);
        GlideUtils.asBitMapcenterCrop(getContext(), data.getRecom_img(), R.mipmap.ic_empty, imageRecom_img);
        textTitle.setText(data.getTitle());
        textPrice.setText(data.getPrice());
        textGoods_money.setText(data.getGoods_money());
        textCoupon.setText(data.getCoupon_des());
        // Unlike JingLingFViewHolder, this holder leaves the stock text visible even when
        // right_des is empty.
        textStock_num.setText(data.getRight_des());
    }
}
