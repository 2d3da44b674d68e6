/*
 * Binds one related product of a product page: its picture, title and price. Both product pages
 * use it, each with its own bean of the same fields, so the row is read through
 * ItemsInfo.OtherBean.DataBean.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ItemsInfo;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;

public class XiangQingOtherViewHolder extends BaseViewHolder<Object> {
    private final ImageView imageImg;
    private final TextView textTitle;
    private final TextView textPrice;

    public XiangQingOtherViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageImg = $(R.id.imageImg);
        textTitle = $(R.id.textTitle);
        textPrice = $(R.id.textPrice);
    }

    @Override
    public void setData(Object data) {
        super.setData(data);
        ItemsInfo.OtherBean.DataBean bean = GsonUtils.parseJSON(GsonUtils.toJson(data), ItemsInfo.OtherBean.DataBean.class);
        new GlideUtils.GlideUtilsBuilder().with(getContext()).load(bean.getImg()).placeholder(R.mipmap.ic_empty).into(imageImg);
        textTitle.setText(bean.getTitle());
        textPrice.setText("¥" + bean.getPrice());
    }
}
