/*
 * Provides typed handles to the fourteen views of activity_jing_ling_chu_xing_ding_dan that carry
 * ids, plus one bindable Integer, visitorCount, for the layout's expressions. A subclass supplies
 * the views through the protected constructor and implements setVisitorCount, which stores the
 * value in mVisitorCount so that getVisitorCount returns it, then schedules a rebind. Callers get
 * an instance from the inflate or bind factories, which forward to the base class with this
 * layout's id.
 */
package com.zallevex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallevex.R;

public abstract class ActivityJingLingChuXingDingDanBinding extends ViewDataBinding {
    public final EditText ContactEmailEt;
    public final EditText ContactNameEt;
    public final EditText ContactPhoneEt;
    public final TextView addCountTv;
    public final TextView allPriceTv;
    public final RecyclerView dateRecyclerView;
    public final LinearLayout emailLL;
    public final TextView lessCountTv;
    public final TextView numberTv;
    public final TextView payBt;
    public final RecyclerView perRv;
    public final TextView titleTv;
    public final TextView verCountDesc;
    public final LinearLayout youkeLL;
    /**
     * Marked bindable so the setter can announce changes under its property id. Only subclasses
     * write it, and it stays null until a value is set.
     */
    @Bindable
    protected Integer mVisitorCount;

    /**
     * Receives views already found and cast by the subclass; this class does no view lookup.
     */
    protected ActivityJingLingChuXingDingDanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText ContactEmailEt
        , EditText ContactNameEt
        , EditText ContactPhoneEt
        , TextView addCountTv
        , TextView allPriceTv
        , RecyclerView dateRecyclerView
        , LinearLayout emailLL
        , TextView lessCountTv
        , TextView numberTv
        , TextView payBt
        , RecyclerView perRv
        , TextView titleTv
        , TextView verCountDesc
        , LinearLayout youkeLL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ContactEmailEt = ContactEmailEt;
        this.ContactNameEt = ContactNameEt;
        this.ContactPhoneEt = ContactPhoneEt;
        this.addCountTv = addCountTv;
        this.allPriceTv = allPriceTv;
        this.dateRecyclerView = dateRecyclerView;
        this.emailLL = emailLL;
        this.lessCountTv = lessCountTv;
        this.numberTv = numberTv;
        this.payBt = payBt;
        this.perRv = perRv;
        this.titleTv = titleTv;
        this.verCountDesc = verCountDesc;
        this.youkeLL = youkeLL;
    }
    /**
     * The subclass stores the value, marks it dirty and schedules a rebind. Null is a legal
     * argument.
     */
    public abstract void setVisitorCount(Integer VisitorCount);
    /**
     * Returns the last value passed to setVisitorCount, or null if none has been set.
     */
    public Integer getVisitorCount() {
        return mVisitorCount;
    }

    public static ActivityJingLingChuXingDingDanBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJingLingChuXingDingDanBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityJingLingChuXingDingDanBinding)inflateInternal(inflater, R.layout.activity_jing_ling_chu_xing_ding_dan, root, attachToRoot, component);
    }

    public static ActivityJingLingChuXingDingDanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJingLingChuXingDingDanBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is given and attachToRoot is false, so the root view comes back unattached.
        return (ActivityJingLingChuXingDingDanBinding)inflateInternal(inflater, R.layout.activity_jing_ling_chu_xing_ding_dan, null, false, component);
    }

    public static ActivityJingLingChuXingDingDanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJingLingChuXingDingDanBinding bind(View view, Object component) {
        // Casts the base binding for this layout's id to this type.
        return (ActivityJingLingChuXingDingDanBinding)bind(component, view, R.layout.activity_jing_ling_chu_xing_ding_dan);
    }
}
