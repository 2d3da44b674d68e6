/*
 * Connects CateGoodsActivity's view fields to the views in its inflated layout, and disconnects
 * them again. The one-argument constructor searches the window's decor view. The two-argument one
 * looks up each id in the given source and fails if a view is missing or has the wrong type.
 * unbind nulls the fields and the stored target, so a second call throws IllegalStateException
 * instead of silently doing nothing.
 */
package com.zallevex.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class CateGoodsActivity_ViewBinding implements Unbinder {
    private CateGoodsActivity target;

    public CateGoodsActivity_ViewBinding(CateGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CateGoodsActivity_ViewBinding(CateGoodsActivity target, View source) {
        this.target = target;
        target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
        target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CateGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBar = null;
        target.imageBack = null;
        target.textViewTitle = null;
        target.tabLayout = null;
        target.mViewPager = null;
    }
}
