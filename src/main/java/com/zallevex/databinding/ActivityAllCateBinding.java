/*
 * Gives typed access to the views of the activity_all_cate layout. It builds that access either by
 * inflating the layout or by wrapping a view tree that is already inflated. Every public factory
 * ends in one of two base-class calls, inflateInternal or bind, with the same layout id, so both
 * paths give the same binding type.
 */
package com.zallevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallevex.R;
import com.zallevex.customview.GridView4ScrollView;

public abstract class ActivityAllCateBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view a subclass found in the inflated tree, so it stays
     * the same object for the life of the binding.
     */
    public final GridView4ScrollView gridView4ScrollView;

    protected ActivityAllCateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView4ScrollView gridView4ScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView4ScrollView = gridView4ScrollView;
    }

    public static ActivityAllCateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllCateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAllCateBinding)inflateInternal(inflater, R.layout.activity_all_cate, root, attachToRoot, component);
    }

    public static ActivityAllCateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllCateBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ActivityAllCateBinding)inflateInternal(inflater, R.layout.activity_all_cate, null, false, component);
    }

    public static ActivityAllCateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllCateBinding bind(View view, Object component) {
        return (ActivityAllCateBinding)bind(component, view, R.layout.activity_all_cate);
    }
}
