/*
 * Base binding for the item_goods_item layout, which shows one goods entry: an image, name,
 * description, price and count, inside a descLL container. It declares these view fields and the
 * bindable goods bean, and leaves setGoods to the subclass. Static inflate and bind methods create
 * the binding through the data binding runtime, using the default component unless one is given.
 */
package com.zallevex.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemGoodsItemBinding extends android.databinding.ViewDataBinding {

    public final android.widget.LinearLayout descLL;
    public final android.widget.TextView descTv;
    public final android.widget.TextView goodspriceTv;
    public final android.widget.ImageView imageIv;
    public final android.widget.TextView nameTv;
    public final android.widget.TextView numberTv;
    /**
     * Stays null until setGoods runs; getGoods returns it as is, and its property id lets
     * setVariable route the bean here.
     */
    @Bindable
    protected com.zallevex.bean.ItemGoodsBean mGoods;
    /**
     * The six views arrive already located by the subclass and are stored unchanged.
     */
    protected ItemGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout descLL
        , android.widget.TextView descTv
        , android.widget.TextView goodspriceTv
        , android.widget.ImageView imageIv
        , android.widget.TextView nameTv
        , android.widget.TextView numberTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descLL = descLL;
        this.descTv = descTv;
        this.goodspriceTv = goodspriceTv;
        this.imageIv = imageIv;
        this.nameTv = nameTv;
        this.numberTv = numberTv;
    }
    /**
     * Implementations store the bean and schedule a rebind; the view text is written later, in the
     * binding pass.
     */
    public abstract void setGoods(com.zallevex.bean.ItemGoodsBean Goods);
    public com.zallevex.bean.ItemGoodsBean getGoods() {
        return mGoods;
    }

    /**
     * attachToRoot decides whether the new tree is added to root or only takes layout parameters
     * from it.
     */
    public static ItemGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, com.zallevex.R.layout.item_goods_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Builds a detached tree with no parent container.
     */
    public static ItemGoodsItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodsItemBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ItemGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, com.zallevex.R.layout.item_goods_item, null, false, bindingComponent);
    }
    /**
     * view must come from item_goods_item, because that layout id selects the binding class that
     * is created.
     */
    public static ItemGoodsItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodsItemBinding bind(android.view.View view, Object bindingComponent) {
        return (ItemGoodsItemBinding)bind(bindingComponent, view, com.zallevex.R.layout.item_goods_item);
    }
}
