package com.zallevex.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ItemsIndex;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GetZoomImage;
import com.zallevex.util.GlideUtils;

public class FanJiaSHViewHolder extends BaseViewHolder<ItemsIndex.DataBean>{
    private final ImageView imageRecom_img;
    private final TextView textCoupon,textStock_num,textTitle,textPrice,textSale,textOldPrice,textGoods_money;
    private final View view01;
    /**
     * Scaled to 40 by 40 in the constructor. Both are shared by every setData call on this holder.
     */
    private Drawable drawableTaoBao;
    private Drawable drawableTianMao;
    public FanJiaSHViewHolder(ViewGroup parent,int layoutId) {
        super(parent, layoutId);
        imageRecom_img = $(R.id.imageRecom_img);
        textCoupon = $(R.id.textCoupon);
        textStock_num= $(R.id.textStock_num);
        textTitle= $(R.id.textTitle);
        textPrice= $(R.id.textPrice);
        textSale= $(R.id.textSale);
        textOldPrice= $(R.id.textOldPrice);
        textGoods_money= $(R.id.textGoods_money);
        view01= $(R.id.view01);
        drawableTaoBao= GetZoomImage.zoomImage(getContext(),R.mipmap.icon_taobao,40,40);
        drawableTianMao=GetZoomImage.zoomImage(getContext(),R.mipmap.icon_tianmao,40,40);
    }

    @Override
    public void setData(ItemsIndex.DataBean data) {
        super.setData(data);
        // Even positions are the left column and odd positions the right. The outer side gets 6 dp
        // and the inner side 3 dp. Two neighbouring cards then leave 3 + 3 = 6 dp between them,
        // the same as the outer edges.
        if (getDataPosition()%2==0){
            //处于左侧
            DpUtils.setMargins(view01,(int) DpUtils.convertDpToPixel(6, getContext()),
                    (int) DpUtils.convertDpToPixel(3, getContext()),
                    (int) DpUtils.convertDpToPixel(3, getContext()),
                    (int) DpUtils.convertDpToPixel(3, getContext()));
        }else {
            //处于右侧
            DpUtils.setMargins(view01,(int) DpUtils.convertDpToPixel(3, getContext()),
                    (int) DpUtils.convertDpToPixel(3, getContext()),
                    (int) DpUtils.convertDpToPixel(6, getContext()),
                    (int) DpUtils.convertDpToPixel(3, getContext()));
        }
        GlideUtils.asBitMapcenterCrop(getContext(),data.getRecom_img(),R.mipmap.ic_empty,imageRecom_img);
        //判断是否是淘宝
        if ("C".equals(data.getShop_type())) {
            SpanUtils.with(textTitle)
                    .appendImage(drawableTaoBao, SpanUtils.ALIGN_CENTER)
                    .appendSpace(5,0)
                    .append(data.getTitle()).create();
        }else if ("B".equals(data.getShop_type())){
            SpanUtils.with(textTitle)
                    .appendImage(drawableTianMao, SpanUtils.ALIGN_CENTER)
                    .appendSpace(5,0)
                    .append(data.getTitle()).create();
        }else {
            SpanUtils.with(textTitle)
                    .append(data.getTitle())
                    .create();
        }
        // The old price is drawn with a line through it, next to the plain current price.
        SpanUtils.with(textOldPrice)
                .append(data.getOld_price())
                .setStrikethrough()
                .create();
        textPrice.setText(data.getPrice());
        textSale.setText(data.getSale_add());
        textGoods_money.setText(data.getGoods_money());
        textCoupon.setText(data.getCoupon_des());
        //判断是否是剩余库存的数据
        if (!TextUtils.isEmpty(data.getRight_des())) {
            textStock_num.setText(data.getRight_des());
            textStock_num.setVisibility(View.VISIBLE);
        }else {
            textStock_num.setVisibility(View.INVISIBLE);
        }
    }
}
