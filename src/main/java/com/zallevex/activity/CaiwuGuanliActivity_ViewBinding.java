/*
 * ButterKnife binding for the fund management screen. It takes the TabLayout and the ViewPager
 * found by ID under the source view (the window's decor view by default), assigns them to the
 * activity's fields, and throws if either is missing or of another type. unbind clears both fields
 * and the target, so a repeated call throws.
 */
package com.zallevex.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class CaiwuGuanliActivity_ViewBinding implements Unbinder {
    private CaiwuGuanliActivity target;

    public CaiwuGuanliActivity_ViewBinding(CaiwuGuanliActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CaiwuGuanliActivity_ViewBinding(CaiwuGuanliActivity target, View source) {
        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CaiwuGuanliActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewPager = null;
    }
}
