/*
 * Fills one goods row from GoodsIndexs.DataBean: a center-cropped image, an optional caption, the
 * title, and price, sold count and money figures, each shown behind a fixed text prefix. Holders
 * are recycled, so every optional view has its visibility set in both branches on each bind and
 * never keeps the previous item's state.
 */
package com.zallevex.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.GoodsIndexs;
import com.zallevex.util.GlideUtils;

public class JingLingZBViewHolder extends BaseViewHolder<GoodsIndexs.DataBean> {
    private final ImageView imageRecom_img;
    private final TextView textYiShou;
    private final TextView textTianMaoJ;
    private final TextView textStock_num;
    private final TextView textTitle;
    private final TextView textPrice;
    private final TextView textGoods_money;
    private final TextView textImgDes;

    public JingLingZBViewHolder(ViewGroup itemView, int resId) {
        super(itemView, resId);
        imageRecom_img = $(R.id.imageRecom_img);
        textYiShou = $(R.id.textYiShou);
        textTianMaoJ = $(R.id.textTianMaoJ);
        textStock_num = $(R.id.textStock_num);
        textTitle = $(R.id.textTitle);
        textPrice = $(R.id.textPrice);
        textGoods_money = $(R.id.textGoods_money);
        textImgDes = $(R.id.textImgDes);
    }

    @Override
    public void setData(GoodsIndexs.DataBean data) {
        super.setData(data);
        GlideUtils.asBitMapcenterCrop(getContext(), data.getRecom_img(), R.mipmap.ic_empty, imageRecom_img);
            // The caption shows only when is_imgDes equals 1; any other value hides it with GONE,
            // which also removes its space from the layout.
            if (data.getIs_imgDes()==1){
                textImgDes.setVisibility(View.VISIBLE);
                textImgDes.setText(data.getImgDes());
            }else {
                textImgDes.setVisibility(View.GONE);
            }
        textTitle.setText(data.getTitle());
        textPrice.setText("券后"+data.getPrice());
        textYiShou.setText("已售"+data.getSale_add());
        // This view is hidden on every bind, whatever the data.
        textTianMaoJ.setVisibility(View.GONE);
        textGoods_money.setText("预估省赚"+data.getGoods_money());
        // TextUtils.isEmpty treats null and "" alike; an empty stock hides the view with INVISIBLE
        // rather than GONE, so it keeps its space and the neighbouring views do not shift.
        if (!TextUtils.isEmpty(data.getStock_num())){
            textStock_num.setText("库存"+data.getStock_num());
            textStock_num.setVisibility(View.VISIBLE);
        }else {
            textStock_num.setVisibility(View.INVISIBLE);
        }

    }
}
