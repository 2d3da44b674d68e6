/*
 * ButterKnife view binding for WodeKuaiSuBianMeiDingDanActivity: the constructor looks up required
 * views under a root view, assigns them to the activity's fields, and wires the back's
 * clicks to the activity's onclick method. unbind must be called once, after binding; it clears
 * the fields and detaches the listener.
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

public class WodeKuaiSuBianMeiDingDanActivity_ViewBinding implements Unbinder {
  private WodeKuaiSuBianMeiDingDanActivity target;

  /**
   * Holds the back view so unbind can detach its listener later.
   */
  private View view2131297530;

  public WodeKuaiSuBianMeiDingDanActivity_ViewBinding(WodeKuaiSuBianMeiDingDanActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public WodeKuaiSuBianMeiDingDanActivity_ViewBinding(final WodeKuaiSuBianMeiDingDanActivity target, View source) {
    this.target = target;

    View view;
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.backimg, "method 'onclick'");
    view2131297530 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onclick runs once per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WodeKuaiSuBianMeiDingDanActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.tablayout = null;
    target.viewPager = null;

    view2131297530.setOnClickListener(null);
    view2131297530 = null;
  }
}
