/*
 * Shows one goods bean in the item_goods_item layout. setGoods stores the bean and asks for a
 * rebind. executeBindings then reads the bean's price, name, desc, number and imageUrl fields,
 * prefixes price and number with string resources, writes the text views, and sets the image
 * through ItemGoodsBean.setUrl. The row binding in ItemFragmentTkthBindingImpl drives this class
 * as an included block by calling setGoods and running its pass.
 */
package com.zallevex.databinding;

import android.view.View;

import com.zallevex.R;

public class ItemGoodsItemBindingImpl extends ItemGoodsItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only descLL is located by id. Slots 1 to 5 are the written views, found through their
        // binding tags, which is why 7 slots are mapped.
        sViewsWithIds.put(R.id.descLL, 6);
    }

    private final android.widget.LinearLayout mboundView0;

    public ItemGoodsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGoodsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes descLL first, so slot 6 leads, followed by descTv,
        // goodspriceTv, imageIv, nameTv and numberTv.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // These views were located by binding tag, so their tags are cleared once mapping is done.
        this.descTv.setTag(null);
        this.goodspriceTv.setTag(null);
        this.imageIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.numberTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 means a full refresh; together with flag 0 it lies in the 0x3 mask tested
                // below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is goods; other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (com.zallevex.BR.goods == variableId) {
            setGoods((com.zallevex.bean.ItemGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(com.zallevex.bean.ItemGoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zallevex.BR.goods);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a setGoods during this pass sets
            // new bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every view value starts null and stays null when Goods is null.
        java.lang.String goodspriceTvAndroidStringGoodsQGoodsPrice = null;
        java.lang.String numberTvAndroidStringGoodsXGoodsNumber = null;
        java.lang.String nameTvGoodsName = null;
        java.lang.String goodspriceTvGoodsPrice = null;
        java.lang.String numberTvGoodsNumber = null;
        java.lang.String descTvGoodsDesc = null;
        com.zallevex.bean.ItemGoodsBean Goods = mGoods;
        java.lang.String imageIvGoodsImageUrl = null;

         if ((dirtyFlags & 0x3L) != 0) {
            // A null Goods skips the field reads instead of throwing, so every field value stays
            // null.
            if (Goods != null) {
                // read Goods.price
                goodspriceTvGoodsPrice = Goods.price;
                // read Goods.name
                nameTvGoodsName = Goods.name;
                // read Goods.desc
                descTvGoodsDesc = Goods.desc;
                // read Goods.number
                numberTvGoodsNumber = Goods.number;
                // read Goods.imageUrl
                imageIvGoodsImageUrl = Goods.imageUrl;
            }


            // read @{@string/goods_q}Goods.price
            goodspriceTvAndroidStringGoodsQGoodsPrice = goodspriceTv.getResources().getString(R.string.goods_q) + goodspriceTvGoodsPrice;
            // read @{@string/goods_x}Goods.number
            numberTvAndroidStringGoodsXGoodsNumber = numberTv.getResources().getString(R.string.goods_x) + numberTvGoodsNumber;
        }
        // Price and count text come from string concatenation, so a null price or number appears
        // as the word null after its prefix; a price of "12" becomes the goods_q string followed
        // by 12.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, descTvGoodsDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodspriceTv, goodspriceTvAndroidStringGoodsQGoodsPrice);
            // The image goes through the static ItemGoodsBean.setUrl with the raw url, which is
            // null whenever Goods is null.
            com.zallevex.bean.ItemGoodsBean.setUrl(this.imageIv, imageIvGoodsImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, nameTvGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberTv, numberTvAndroidStringGoodsXGoodsNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched; changes to the bean's fields do not start a rebind by
        // themselves.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Goods
        flag 1 (0x2L): null
    flag mapping end*/
}
