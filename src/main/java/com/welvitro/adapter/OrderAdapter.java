/*
 * Shows order rows with order number, status, total amount and expected commission, plus a
 * ListViewForScrollView of the order's goods from getAttr(). Each bind builds a new CommonAdapter
 * over that list, showing thumbnail, name, price and count per goods line. Tapping a goods line
 * opens OrderDetailActivity with that line's order_id as a string.
 */
package com.welvitro.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.ListViewForScrollView;
import com.welvitro.OrderDetailActivity;
import com.welvitro.response.GodOrder;
import com.zallevex.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class OrderAdapter extends BaseQuickAdapter<GodOrder.DataBean,BaseViewHolder> {

    public OrderAdapter(int layoutResId, @Nullable List<GodOrder.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GodOrder.DataBean item) {
        helper.setText(R.id.textOrderSn,item.getOrder_sn());
        helper.setText(R.id.textState,item.getOrder_status());
        // Amount and commission are joined onto fixed labels, so a null value shows as "null"
        // after the label.
        helper.setText(R.id.textOrderAmount,"合计¥：" + item.getOrder_amount());
        helper.setText(R.id.textCommission,"预计获佣金¥：" + item.getCommission());

        ListViewForScrollView listGoods = helper.getView(R.id.listGoods);
        // A fresh adapter on every bind keeps a recycled row from listing another order's goods.
        listGoods.setAdapter(new CommonAdapter<GodOrder.DataBean.AttrBean>(mContext,R.layout.item_order_goods,item.getAttr()) {
            @Override
            protected void convert(ViewHolder viewHolder, GodOrder.DataBean.AttrBean attrBean, int position) {

                ImageView imageImg = viewHolder.getView(R.id.imageImg);
                viewHolder.setText(R.id.textTitle,attrBean.getGoods_name());
                viewHolder.setText(R.id.textPrice,"¥：" + attrBean.getPrice());
                // Example: a number of 2 is shown as "×2".
                viewHolder.setText(R.id.textNumber,"×" + attrBean.getNumber());

                ArtUtils.obtainAppComponentFromContext(mContext)
                        .imageLoader()
                        .loadImage(mContext, ImageConfigImpl.builder()
                                .url(attrBean.getGoods_thumb())
                                .isCenterCrop(true)
                                .placeholder(R.drawable.image_empty00)
                                .imageView(imageImg)
                                .build());

            }
        });

        listGoods.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes into item.getAttr(), the same list given to the inner adapter. The
            // "" prefix turns the order_id into a String whatever its type.
            OrderDetailActivity.Companion.startOrderDetailActivity(mContext,""+item.getAttr().get(position).getOrder_id());
        });

    }
}
