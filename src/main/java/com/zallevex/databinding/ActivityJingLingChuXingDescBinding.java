/*
 * Exposes typed handles to the nine views of activity_jing_ling_chu_xing_desc that carry ids,
 * including a ConvenientBanner and two RecyclerViews. It creates them by inflating the layout or
 * by binding a tree that is already inflated. A subclass finds and casts the views and passes them
 * to the protected constructor, which only stores them. The static factories pick a component and
 * forward to the base class with this layout's id.
 */
package com.zallevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zallevex.R;

public abstract class ActivityJingLingChuXingDescBinding extends ViewDataBinding {
    public final TextView adressDescTv;
    public final TextView adressTv;
    public final ConvenientBanner banner;
    public final RecyclerView labelRv;
    /**
     * Declared as an ImageView despite the Tv suffix, so every cast or use must treat it as an
     * ImageView.
     */
    public final ImageView leftTv;
    public final TextView nameTv;
    public final RecyclerView piaoInfoRv;
    public final TextView startTv;
    public final TextView timeTv;

    protected ActivityJingLingChuXingDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adressDescTv
        , TextView adressTv
        , ConvenientBanner banner
        , RecyclerView labelRv
        , ImageView leftTv
        , TextView nameTv
        , RecyclerView piaoInfoRv
        , TextView startTv
        , TextView timeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adressDescTv = adressDescTv;
        this.adressTv = adressTv;
        this.banner = banner;
        this.labelRv = labelRv;
        this.leftTv = leftTv;
        this.nameTv = nameTv;
        this.piaoInfoRv = piaoInfoRv;
        this.startTv = startTv;
        this.timeTv = timeTv;
    }

    public static ActivityJingLingChuXingDescBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJingLingChuXingDescBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the base result to this type, because inflateInternal returns the general binding
        // type.
        return (ActivityJingLingChuXingDescBinding)inflateInternal(inflater, R.layout.activity_jing_ling_chu_xing_desc, root, attachToRoot, component);
    }

    public static ActivityJingLingChuXingDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJingLingChuXingDescBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (ActivityJingLingChuXingDescBinding)inflateInternal(inflater, R.layout.activity_jing_ling_chu_xing_desc, null, false, component);
    }

    public static ActivityJingLingChuXingDescBinding bind(View view) {
        // Supplies the default component set through DataBindingUtil, for callers that have none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJingLingChuXingDescBinding bind(View view, Object component) {
        // Gets this layout's binding for the given view tree and casts it to this type.
        return (ActivityJingLingChuXingDescBinding)bind(component, view, R.layout.activity_jing_ling_chu_xing_desc);
    }
}
