/*
 * Binds selectable goods rows: title, price, image description, a centre-cropped cover image and a
 * choose icon whose drawable shows the item's isChoose flag. Taps on the icon are registered as
 * child clicks, so the owning screen can flip isChoose and refresh the row. The adapter never
 * changes the flag itself.
 */
package com.welvitro.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.GoodsGet;
import com.zallevex.R;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class GoodsListChooseAdapter extends BaseQuickAdapter<GoodsGet.DataBean,BaseViewHolder> {

    public GoodsListChooseAdapter(int layoutResId, @Nullable List<GoodsGet.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsGet.DataBean item) {
          helper.setText(R.id.textTitle,item.getTitle());
          helper.setText(R.id.textPrice,item.getPrice());
          helper.setText(R.id.textImgDes,item.getImg_des());



        ImageView viewGoods = helper.getView(R.id.imageGoods);
        ImageView imageChoose = helper.getView(R.id.imageChoose);
        TextView textDes = helper.getView(R.id.textDes);

        // Both states set a drawable, so a recycled row never keeps another item's selection icon.
        if(item.getIsChoose()){
            imageChoose.setImageResource(R.drawable.publish_tasks_image01);
        }else {
            imageChoose.setImageResource(R.drawable.article_image00);
        }

        ArtUtils.obtainAppComponentFromContext(mContext)
                .imageLoader()
                .loadImage(mContext, ImageConfigImpl.builder()
                        .url(item.getImg())
                        .isCenterCrop(true)
                        .placeholder(R.drawable.image_empty00)
                        .imageView(viewGoods)
                        .build());


        // Registering here gives the child-click listener the row's current position on every tap.
        helper.addOnClickListener(R.id.imageChoose);

        // The description is built with SpanUtils on textDes. appendLine adds a line break after
        // the text, and create() writes the result into the TextView.
        SpanUtils desSpan = SpanUtils.with(textDes)
                .appendLine(item.getDes());

        desSpan.create();
    }
}
