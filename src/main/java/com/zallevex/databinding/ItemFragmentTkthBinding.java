/*
 * Base binding for one row of the item_fragment_tkth layout. It holds five text views and a
 * bindable goods bean, and offers static inflate and bind entry points that go through the data
 * binding runtime. setGoods is left to the subclass, and getGoods returns whatever mGoods holds,
 * which is null until a bean is set.
 */
package com.zallevex.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemFragmentTkthBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView otherTv;
    public final android.widget.TextView snTv;
    public final android.widget.TextView statusTv;
    public final android.widget.TextView timeTv;
    public final android.widget.TextView titleTv;
    /**
     * Being bindable gives the bean a property id, so the subclass can notify listeners when it
     * changes and accept it through setVariable.
     */
    @Bindable
    protected com.zallevex.bean.ItemGoodsBean mGoods;
    /**
     * The five text views arrive already located by the subclass and are stored as given; none of
     * them can be replaced later.
     */
    protected ItemFragmentTkthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView otherTv
        , android.widget.TextView snTv
        , android.widget.TextView statusTv
        , android.widget.TextView timeTv
        , android.widget.TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherTv = otherTv;
        this.snTv = snTv;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }
    /**
     * Implementations store the bean and schedule a rebind rather than touching the views
     * directly.
     */
    public abstract void setGoods(com.zallevex.bean.ItemGoodsBean Goods);
    public com.zallevex.bean.ItemGoodsBean getGoods() {
        return mGoods;
    }

    /**
     * Uses the default component; attachToRoot decides whether the new row is added to root or
     * only takes layout parameters from it.
     */
    public static ItemFragmentTkthBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFragmentTkthBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemFragmentTkthBinding)ViewDataBinding.inflateInternal(inflater, com.zallevex.R.layout.item_fragment_tkth, root, attachToRoot, bindingComponent);
    }
    /**
     * Builds a detached row with no parent container.
     */
    public static ItemFragmentTkthBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFragmentTkthBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ItemFragmentTkthBinding)ViewDataBinding.inflateInternal(inflater, com.zallevex.R.layout.item_fragment_tkth, null, false, bindingComponent);
    }
    /**
     * view must come from the item_fragment_tkth layout, because that layout id selects the
     * binding class.
     */
    public static ItemFragmentTkthBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFragmentTkthBinding bind(android.view.View view, Object bindingComponent) {
        return (ItemFragmentTkthBinding)bind(bindingComponent, view, com.zallevex.R.layout.item_fragment_tkth);
    }
}
