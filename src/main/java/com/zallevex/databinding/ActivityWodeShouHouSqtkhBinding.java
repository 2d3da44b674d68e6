/*
 * Declares the views of the activity_wode_shou_hou_sqtkh layout and the static entry points that
 * create a binding for it. inflate builds a new view tree from the layout, while bind attaches to
 * a tree that already exists. Both go through the data binding runtime, which returns the concrete
 * subclass with every field filled in by its constructor. The fields are public and final, so
 * callers reach the views directly and they never change after construction.
 */
package com.zallevex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityWodeShouHouSqtkhBinding extends android.databinding.ViewDataBinding {

    public final android.view.View bgView;
    public final android.widget.TextView descTv;
    public final android.widget.ImageView goodsIv;
    public final android.widget.TextView goodsPriceTv;
    public final android.widget.TextView goodsdescTv;
    public final android.widget.TextView nameTv;
    public final android.widget.TextView numberTv;
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * already located and are stored exactly as given.
     */
    protected ActivityWodeShouHouSqtkhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgView
        , android.widget.TextView descTv
        , android.widget.ImageView goodsIv
        , android.widget.TextView goodsPriceTv
        , android.widget.TextView goodsdescTv
        , android.widget.TextView nameTv
        , android.widget.TextView numberTv
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.descTv = descTv;
        this.goodsIv = goodsIv;
        this.goodsPriceTv = goodsPriceTv;
        this.goodsdescTv = goodsdescTv;
        this.nameTv = nameTv;
        this.numberTv = numberTv;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default binding component. With attachToRoot set to true the new tree is added to
     * root; with false, root only supplies layout parameters.
     */
    public static ActivityWodeShouHouSqtkhBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts a caller-chosen component in place of the default one; the layout id selects which
     * binding class the runtime creates.
     */
    @Deprecated
    public static ActivityWodeShouHouSqtkhBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityWodeShouHouSqtkhBinding)ViewDataBinding.inflateInternal(inflater, com.zallevex.R.layout.activity_wode_shou_hou_sqtkh, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the tree is returned detached and its root gets no layout parameters from a
     * container.
     */
    public static ActivityWodeShouHouSqtkhBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWodeShouHouSqtkhBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityWodeShouHouSqtkhBinding)ViewDataBinding.inflateInternal(inflater, com.zallevex.R.layout.activity_wode_shou_hou_sqtkh, null, false, bindingComponent);
    }
    /**
     * view must be the root of a tree inflated from this same layout, because the layout id passed
     * on decides which binding class is built.
     */
    public static ActivityWodeShouHouSqtkhBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWodeShouHouSqtkhBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityWodeShouHouSqtkhBinding)bind(bindingComponent, view, com.zallevex.R.layout.activity_wode_shou_hou_sqtkh);
    }
}
