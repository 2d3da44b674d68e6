/*
 * Wires `DingDanLieBiaoMainActivity`'s views at bind time. It assigns the tab layout, pager,
 * search text and status-bar placeholder fields, and routes clicks on the finish and right-icon
 * views to the activity's `onclick`. `unbind` reverses this by nulling the fields and detaching
 * both listeners.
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

public class DingDanLieBiaoMainActivity_ViewBinding implements Unbinder {
  private DingDanLieBiaoMainActivity target;

  private View viewFinish;

  private View viewRightIv;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public DingDanLieBiaoMainActivity_ViewBinding(DingDanLieBiaoMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DingDanLieBiaoMainActivity_ViewBinding(final DingDanLieBiaoMainActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has the wrong
    // type, so the layout must contain all four.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    view = Utils.findRequiredView(source, R.id.finishView, "method 'onclick'");
    viewFinish = view;
    // The debouncing listener ignores rapid repeat taps, so one tap cannot open two sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightIv, "method 'onclick'");
    viewRightIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DingDanLieBiaoMainActivity target = this.target;
    // A second call fails here, because the first call already cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.searchEt = null;
    target.viewBar = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewRightIv.setOnClickListener(null);
    viewRightIv = null;
  }
}
