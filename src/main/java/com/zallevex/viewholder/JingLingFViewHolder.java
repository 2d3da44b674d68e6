/*
 * Binds one ItemsIndex.DataBean to a list row with a shop badge, prices and a stock line. The
 * constructor finds the views and scales the two badge drawables once, and every bind reuses them.
 * setData first sets view01's margins from the data position and loads the image. It then builds
 * the title with an optional badge chosen by shop_type, strikes through the old price and fills
 * the other texts, hiding the stock line when right_des is empty.
 */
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

public class JingLingFViewHolder extends BaseViewHolder<ItemsIndex.DataBean> {
    private final ImageView imageRecom_img;
    private final TextView textCoupon;
    private final TextView textStock_num;
    private final TextView textTitle;
    private final TextView textPrice;
    private final TextView textGoods_money;
    private final View view01;
    private final TextView textOldPrice;
    private final TextView textSale;

    private Drawable drawableTaoBao;
    private Drawable drawableTianMao;

    public JingLingFViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageRecom_img = $(R.id.imageRecom_img);
        textCoupon = $(R.id.textCoupon);
        textStock_num = $(R.id.textStock_num);
        textTitle = $(R.id.textTitle);
        textPrice = $(R.id.textPrice);
        textGoods_money = $(R.id.textGoods_money);
        view01 = $(R.id.view01);
        textOldPrice = $(R.id.textOldPrice);
        textSale = $(R.id.textSale);

        // Scaled once per holder with arguments 40 and 40 rather than on every bind, since setData
        // runs each time the row is reused.
        drawableTaoBao = GetZoomImage.zoomImage(getContext(), R.mipmap.icon_taobao,40,40);
        drawableTianMao = GetZoomImage.zoomImage(getContext(), R.mipmap.icon_tianmao,40,40);

    }

    @Override
    public void setData(ItemsIndex.DataBean data) {
        super.setData(data);
        // Even positions put 6 dp in the first margin argument and odd positions put it in the
        // third, with 3 dp elsewhere. Position 0 gives (6,3,3,3) and position 1 gives (3,3,6,3),
        // so neighbouring items mirror each other.
        if(getDataPosition()%2==0){
            DpUtils.setMargins(view01,(int)DpUtils.convertDpToPixel(6,getContext()),(int)DpUtils.convertDpToPixel(3,getContext()),(int)DpUtils.convertDpToPixel(3,getContext()),(int)DpUtils.convertDpToPixel(3,getContext()));
        }else{
            DpUtils.setMargins(view01,(int)DpUtils.convertDpToPixel(3,getContext()),(int)DpUtils.convertDpToPixel(3,getContext()),(int)DpUtils.convertDpToPixel(6,getContext()),(int)DpUtils.convertDpToPixel(3,getContext()));
        }
        GlideUtils.asBitMapcenterCrop(getContext(), data.getRecom_img(), R.mipmap.ic_empty, imageRecom_img);
        // Shop type "C" gets the drawableTaoBao badge and "B" gets drawableTianMao, each followed
        // by a 5-wide space before the title. The constant-first equals sends a null shop type to
        // the plain branch.
        if("C".equals(data.getShop_type())){
            SpanUtils.with(textTitle)
                    .appendImage(drawableTaoBao, SpanUtils.ALIGN_CENTER) // 图片
                    .appendSpace(5, 0)
                    .append(data.getTitle())
                    .create();
        }else if("B".equals(data.getShop_type())){
            SpanUtils.with(textTitle)
                    .appendImage(drawableTianMao, SpanUtils.ALIGN_CENTER) // 图片
                    .appendSpace(5, 0)
                    .append(data.getTitle())
                    .create();
        }else{
            // Still built through SpanUtils, so a badge span left from a recycled row is replaced
            // by plain text.
            SpanUtils.with(textTitle)
                    .append(data.getTitle())
                    .create();
        }
        SpanUtils.with(textOldPrice).append(data.getOld_price()).setStrikethrough().create();
        textSale.setText(data.getSale_add());
        textPrice.setText(data.getPrice());
        textGoods_money.setText(data.getGoods_money());
        textCoupon.setText(data.getCoupon_des());
        if(TextUtils.isEmpty(data.getRight_des())){
            // INVISIBLE keeps the view's layout space, so the row layout is unchanged when there
            // is no right description.
            textStock_num.setVisibility(View.INVISIBLE);
        }else{
            textStock_num.setText(data.getRight_des());
            // Set explicitly because an earlier bind may have hidden this view in a recycled
            // holder.
            textStock_num.setVisibility(View.VISIBLE);
        }
    }
}
