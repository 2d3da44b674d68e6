/*
 * Binds each goods bean to a list row with its title, image description, price and center-cropped
 * picture. Taps on the choose icon are reported through the adapter's child click listener. Unlike
 * FormChooseAdapter, convert sets no drawable on that icon.
 */
package com.welvitro.video;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.GoodsGet;
import com.zallevex.R;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class VideoGoodsListChooseAdapter extends BaseQuickAdapter<GoodsGet.DataBean, BaseViewHolder> {


    public VideoGoodsListChooseAdapter(int layoutResId, List<GoodsGet.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsGet.DataBean item) {
        helper.setText(R.id.textTitle, item.getTitle());
        helper.setText(R.id.textDes, item.getImg_des());
        //现价
        helper.setText(R.id.priceTv, item.getPrice());

        ImageView imageView = helper.getView(R.id.imageGoods);
        // Shows image_empty00 while the goods picture loads.
        ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(item.getImg())
                        .isCenterCrop(true)
                        .placeholder(R.drawable.image_empty00)
                        .imageView(imageView)
                        .build());
        // Taps on imageChoose go to the OnItemChildClickListener that the adapter's owner sets.
        helper.addOnClickListener(R.id.imageChoose);
    }


}
