/*
 * Injects the activity's bar, title, tab and pager views from a source view and routes clicks on
 * the back image to onclick. The binding keeps the target and the clicked view so unbind can clear
 * them. unbind may run only once.
 */
package com.zallevex.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeShiYiDingDanActivity_ViewBinding implements Unbinder {
  private WodeShiYiDingDanActivity target;

  private View clickView;

  public WodeShiYiDingDanActivity_ViewBinding(WodeShiYiDingDanActivity target) {
    // With no source view given, the window's decor view is searched, which covers the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public WodeShiYiDingDanActivity_ViewBinding(final WodeShiYiDingDanActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws with the quoted field or method name if the id is absent or of
    // the wrong type.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    clickView = Utils.findRequiredView(source, R.id.imageView_finish, "method 'onclick'");
    // The debouncing listener drops rapid repeat clicks, so one quick double tap calls finish only
    // once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WodeShiYiDingDanActivity target = this.target;
    // The target is nulled first, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.tablayout = null;
    target.viewPager = null;

    // Removing the listener stops the view holding a reference to the activity after unbinding.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
