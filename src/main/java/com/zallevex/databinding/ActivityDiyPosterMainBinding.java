/*
 * Holds typed handles to the fourteen views of the activity_diy_poster_main layout that carry ids.
 * It builds them either by inflating that layout or by binding a tree that is already inflated.
 * The protected constructor receives every view already found and cast by a subclass, so this
 * class does no lookup itself. The static inflate and bind overloads only choose a component and
 * forward to the base class with this layout's id.
 */
package com.zallevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallevex.R;

public abstract class ActivityDiyPosterMainBinding extends ViewDataBinding {
    public final TextView adcodeTv;
    public final ConstraintLayout bottomLL;
    public final TextView buildPosterBt;
    public final FrameLayout cenEmptyIvLL;
    public final LinearLayout changeLL;
    public final ImageView codeIv;
    public final TextView companyName;
    public final ImageView headIIv;
    public final ImageView headIv;
    public final TextView nameTv;
    public final ImageView posterIv;
    public final FrameLayout posterIvLL;
    public final ConstraintLayout rootPosterLL;
    /**
     * Typed as a plain View, so any kind of view in the layout fits this slot.
     */
    public final View viewBar;

    /**
     * Subclasses pass views by position. Swapping two parameters of the same type, such as two
     * TextViews, would silently assign views to the wrong fields.
     */
    protected ActivityDiyPosterMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adcodeTv
        , ConstraintLayout bottomLL
        , TextView buildPosterBt
        , FrameLayout cenEmptyIvLL
        , LinearLayout changeLL
        , ImageView codeIv
        , TextView companyName
        , ImageView headIIv
        , ImageView headIv
        , TextView nameTv
        , ImageView posterIv
        , FrameLayout posterIvLL
        , ConstraintLayout rootPosterLL
        , View viewBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adcodeTv = adcodeTv;
        this.bottomLL = bottomLL;
        this.buildPosterBt = buildPosterBt;
        this.cenEmptyIvLL = cenEmptyIvLL;
        this.changeLL = changeLL;
        this.codeIv = codeIv;
        this.companyName = companyName;
        this.headIIv = headIIv;
        this.headIv = headIv;
        this.nameTv = nameTv;
        this.posterIv = posterIv;
        this.posterIvLL = posterIvLL;
        this.rootPosterLL = rootPosterLL;
        this.viewBar = viewBar;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new tree is
     * returned unattached.
     */
    public static ActivityDiyPosterMainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiyPosterMainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityDiyPosterMainBinding)inflateInternal(inflater, R.layout.activity_diy_poster_main, root, attachToRoot, component);
    }

    public static ActivityDiyPosterMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiyPosterMainBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes no parent and false, so the inflated tree stays detached and gets no parent
        // layout parameters.
        return (ActivityDiyPosterMainBinding)inflateInternal(inflater, R.layout.activity_diy_poster_main, null, false, component);
    }

    /**
     * Expects a view inflated from activity_diy_poster_main. The default component is filled in
     * here.
     */
    public static ActivityDiyPosterMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiyPosterMainBinding bind(View view, Object component) {
        return (ActivityDiyPosterMainBinding)bind(component, view, R.layout.activity_diy_poster_main);
    }
}
