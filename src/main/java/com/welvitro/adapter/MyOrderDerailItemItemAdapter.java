/*
 * Binds order-detail line items to rows showing the goods name, the quantity after the label "数量",
 * the price after "¥", and a thumbnail image.
 */
package com.welvitro.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.MyOrderDetailResponse;
import com.zallevex.R;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class MyOrderDerailItemItemAdapter extends BaseQuickAdapter<MyOrderDetailResponse.ListBean, BaseViewHolder> {

    public MyOrderDerailItemItemAdapter(int layoutResId, @Nullable List<MyOrderDetailResponse.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDetailResponse.ListBean item) {

                // Each setText returns the holder, so the calls chain. The quantity and price are
                // joined into strings by concatenation, so a null value shows as "null".
                helper.setText(R.id.textTitle, item.getGoods_name())
                .setText(R.id.goods_number, "数量" + item.getNumber())
                .setText(R.id.price, "¥" + item.getPrice());


        ImageView imageImg = helper.getView(R.id.imageImg);
        // The thumbnail is loaded without a placeholder or centre-crop, so the image loader's
        // defaults apply.
        ArtUtils.obtainAppComponentFromContext(mContext)
                .imageLoader()
                .loadImage(mContext, ImageConfigImpl.builder()
                        .url(item.getGoods_thumb())
                        .imageView(imageImg)
                        .build());
    }
}
