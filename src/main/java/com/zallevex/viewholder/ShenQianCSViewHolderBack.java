/*
 * Binds the same product card as the Fitting_hotsaleResponse holder, but from
 * IndexHotsale.DataBean, whose image-description flag is numeric. Images, texts and the
 * struck-through old price are filled the same way. Each optional view is explicitly shown or
 * hidden on every bind, so recycled rows stay consistent.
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
import com.zallevex.model.IndexHotsale;
import com.zallevex.util.GlideUtils;

public class ShenQianCSViewHolderBack extends BaseViewHolder<IndexHotsale.DataBean> {
    private final ImageView imageRecom_img;
    private final TextView textYiShou, textTianMaoJ, textStock_num, textTitle, textPrice, textImgDes, textGoods_money;

    public ShenQianCSViewHolderBack(ViewGroup parent, int res) {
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
    public void setData(IndexHotsale.DataBean bean) {
        super.setData(bean);
        new GlideUtils.GlideUtilsBuilder()
                .with(getContext())
                .asBitmap()
                .load(bean.getRecom_img())
                .placeholder(R.mipmap.ic_empty)
                .into(imageRecom_img);
        // This is a numeric comparison: only 1 shows the description. 0 or any other value hides
        // it with GONE, so the card shrinks.
        if (bean.getIs_imgDes() == 1) {
            textImgDes.setVisibility(View.VISIBLE);
            textImgDes.setText(bean.getImgDes());
        } else {
            textImgDes.setVisibility(View.GONE);
        }
        textTitle.setText(bean.getTitle());
        textPrice.setText(bean.getPrice());

        textYiShou.setText(bean.getSale_add());
        // The old price is rebuilt as a fresh strikethrough span on each bind, replacing whatever
        // text the recycled view held.
        SpanUtils.with(textTianMaoJ).append(bean.getOld_price()).setStrikethrough().create();
        textGoods_money.setText(bean.getGoods_money());

        // A null or empty right_des makes the label INVISIBLE rather than GONE, so its space is
        // kept and the card layout stays fixed.
        if (!TextUtils.isEmpty(bean.getRight_des())) {
            textStock_num.setText(bean.getRight_des());
            textStock_num.setVisibility(View.VISIBLE);
        } else {
            textStock_num.setVisibility(View.INVISIBLE);
        }
    }
}
