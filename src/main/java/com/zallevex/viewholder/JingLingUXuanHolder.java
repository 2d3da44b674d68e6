/*
 * Holds view references for one UxindexResponse.DataBean row, along with the JLUXuanFragment it
 * was built for. setData passes the bean to BaseViewHolder.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.fragment.JLUXuanFragment;
import com.zallevex.model.UxindexResponse;

public class JingLingUXuanHolder extends BaseViewHolder<UxindexResponse.DataBean> {
    private JLUXuanFragment fragment;
    ImageView imageImg1;
    TextView buyTv;
    TextView titleTv;
    TextView shareBt;
    TextView shangjiaTv;
    TextView priceTv;
    TextView goods_moneyTv;
    /**
     * Each child view is resolved once by id with BaseViewHolder's $ lookup, so later binds skip
     * the search; the fields are package-private, so code in this package can reach them directly.
     */
    public JingLingUXuanHolder(ViewGroup itemView, int resId, JLUXuanFragment fragment) {
        super(itemView, resId);
        this.fragment = fragment;
        imageImg1 = $(R.id.imageImg1);
        buyTv = $(R.id.buyTv);
        titleTv = $(R.id.titleTv);
        shareBt = $(R.id.shareBt);
        shangjiaTv = $(R.id.shangjiaTv);
        priceTv = $(R.id.priceTv);
        goods_moneyTv = $(R.id.goods_moneyTv);
    }

    @Override
    public void setData(UxindexResponse.DataBean data) {
        super.setData(data);
    }
}
