/*
 * Binds an IndexGoodsX.DataBean to a product row: a banner image, title, price, goods money,
 * coupon text and an optional right-side label. The constructor sizes the image once for every
 * item. setData fills all views on each reuse and switches the label's visibility on and off.
 */
package com.zallevex.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.IndexGoodsX;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.ScreenUtils;

public class BaoPinQGViewHolder extends BaseViewHolder<IndexGoodsX.DataBean> {

    private final ImageView imageRecom_img;
    private final TextView textCoupon;
    private final TextView textStock_num;
    private final TextView textTitle;
    private final TextView textPrice;
    private final TextView textGoods_money;

    public BaoPinQGViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageRecom_img = $(R.id.imageRecom_img);
        textCoupon = $(R.id.textCoupon);
        textStock_num = $(R.id.textStock_num);
        textTitle = $(R.id.textTitle);
        textPrice = $(R.id.textPrice);
        textGoods_money = $(R.id.textGoods_money);
        // Integer division makes a 2:1 box. On a 1080-pixel-wide screen the image becomes 1080 by
        // 540, and an odd width such as 1081 still gives a height of 540.
        int mScreenWidth = ScreenUtils.getScreenWidth(getContext());
        ViewGroup.LayoutParams lp = imageRecom_img.getLayoutParams();
        lp.width = mScreenWidth;
        lp.height = mScreenWidth / 2;
        imageRecom_img.setLayoutParams(lp);
    }

    @Override
    public void setData(IndexGoodsX.DataBean data) {
        super.setData(data);
        new GlideUtils.GlideUtilsBuilder().with(getContext()).asBitmap().load(data.getRecom_img()).placeholder(R.mipmap.ic_empty).into(imageRecom_img);
        textTitle.setText(data.getTitle());
        textPrice.setText(data.getPrice());
        textGoods_money.setText(data.getGoods_money());
        textCoupon.setText(data.getCoupon_des());
        // A null or empty right description makes the label INVISIBLE, so it keeps its space and
        // the row layout does not shift. VISIBLE is set again in the other branch because a reused
        // row may have been hidden for an earlier item.
        if (!TextUtils.isEmpty(data.getRight_des())) {
            textStock_num.setText(data.getRight_des());
            textStock_num.setVisibility(View.VISIBLE);
        } else {
            textStock_num.setVisibility(View.INVISIBLE);
        }
    }
}
