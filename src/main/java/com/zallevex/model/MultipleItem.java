/*
 * Wraps one row for a multi-type list adapter: the constructor fixes an item type, and the row
 * carries a FissionConsume.DataBean or GoodsBean set afterwards.
 */
package com.zallevex.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem implements MultiItemEntity {
    /**
     * Type codes to pass to the constructor; nothing checks that itemType matches which bean was
     * set, so callers must keep the two in step.
     */
    public static final int DATA_BEAN = 0;
    public static final int GOOD_BEAN = 1;
    private int itemType;

    private FissionConsume.DataBean dataBean;
    private FissionConsume.GoodsBean goodsBean;

    public FissionConsume.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(FissionConsume.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public FissionConsume.GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(FissionConsume.GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public MultipleItem( int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
