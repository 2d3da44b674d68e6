/*
 * Binds one RecommBean to a list row by loading its image into imageImg, with ic_empty shown until
 * the image arrives, and writing its title and price. The views are looked up once in the
 * constructor and reused each time the holder is rebound.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.RecommBean;
import com.zallevex.util.GlideUtils;

public class ChanPinXQViewHolder extends BaseViewHolder<RecommBean> {

    private final ImageView imageImg;
    private final TextView textTitle;
    private final TextView textPrice;

    public ChanPinXQViewHolder(ViewGroup parent,int layoutId) {

        super(parent, layoutId);
        // $ resolves ids inside the inflated layoutId, so that layout must contain imageImg,
        // textTitle and textPrice.
        imageImg = $(R.id.imageImg);

        textTitle = $(R.id.textTitle);

        textPrice = $(R.id.textPrice);
    }

    @Override
    public void setData(RecommBean recommBean) {
        super.setData(recommBean);

        new GlideUtils.GlideUtilsBuilder()
                .with(getContext())
                .asBitmap()
                .load(recommBean.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into(imageImg);

        textTitle.setText(recommBean.getTitle());

        // The price is joined after a yuan sign, so a price of 19.9 shows as "¥19.9".
        textPrice.setText("¥"+recommBean.getPrice());



    }


}
