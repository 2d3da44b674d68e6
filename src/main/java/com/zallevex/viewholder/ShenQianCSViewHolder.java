/*
 * Fills a product card from a Fitting_hotsaleResponse.DataBean. It sets the cover image through
 * Glide, the title, price, sales text, a struck-through old price and the goods money, plus two
 * optional labels. Every view is set or hidden on each bind, so a recycled row carries nothing
 * over from its previous item.
 */
package com.zallevex.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.Fitting_hotsaleResponse;
import com.zallevex.util.GlideUtils;

public class ShenQianCSViewHolder extends BaseViewHolder<Fitting_hotsaleResponse.DataBean> {
    private final ImageView imageRecom_img;
    private final TextView textYiShou, textTianMaoJ, textStock_num, textTitle, textPrice, textImgDes, textGoods_money;

    public ShenQianCSViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageRecom_img = $(R.id.imageRecom_img);
        textYiShou = $(R.id.textYiShou);
        textTianMaoJ = $(R.id.textTianMaoJ);
        textStock_num = $(R.id.textStock_num);
        textTitle = $(R.id.textTitle);
        textPrice = $(R.id.textPrice);
        textImgDes = $(R.id.textImgDes);
        textGoods_money = $(R.id.textGoods_money);
    }

    @Override
    public void setData(Fitting_hotsaleResponse.DataBean bean) {
        super.setData(bean);
        new GlideUtils.GlideUtilsBuilder()
                .with(getContext())
                .asBitmap()
                .load(bean.getRecom_img())
                .placeholder(R.mipmap.ic_empty)
                .into(imageRecom_img);
        // The flag is a string here. Only the exact text "1" shows the description; null or any
        // other value hides it with GONE, which also removes the space it takes.
        if ("1".equals(bean.getIs_imgDes())) {
            textImgDes.setVisibility(View.VISIBLE);
            textImgDes.setText(bean.getImgDes());
        } else {
            textImgDes.setVisibility(View.GONE);
        }
        textTitle.setText(bean.getTitle());
        textPrice.setText(bean.getPrice());

        textYiShou.setText(bean.getSale_add());
        // SpanUtils rebuilds the whole text of textTianMaoJ on each call, so the strikethrough
        // span never stacks onto the previous row's text.
        SpanUtils.with(textTianMaoJ).append(bean.getOld_price()).setStrikethrough().create();
        textGoods_money.setText(bean.getGoods_money());

        // TextUtils.isEmpty treats null and "" alike, so both hide the label. INVISIBLE, unlike
        // GONE, keeps the label's space, so the rest of the card does not shift between rows.
        if (!TextUtils.isEmpty(bean.getRight_des())) {
            textStock_num.setText(bean.getRight_des());
            textStock_num.setVisibility(View.VISIBLE);
        } else {
            textStock_num.setVisibility(View.INVISIBLE);
        }
    }
}
