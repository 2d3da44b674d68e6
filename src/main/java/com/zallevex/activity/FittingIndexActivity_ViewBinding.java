/*
 * Binds the fitting-index activity's title bar, two filter tab strips, a pager, a top tab strip
 * and search and back icons to the activity's fields. It attaches no click listeners, so binding
 * and unbinding only set and clear fields. Create it once per layout, and call unbind at most
 * once.
 */
package com.zallevex.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class FittingIndexActivity_ViewBinding implements Unbinder {
  private FittingIndexActivity target;

  /**
   * Uses the window's decor view as the root, so all seven ids must be in the activity's content.
   */
  public FittingIndexActivity_ViewBinding(FittingIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view is the wrong type, and its string names
   * the field in the message.
   */
  public FittingIndexActivity_ViewBinding(FittingIndexActivity target, View source) {
    this.target = target;

    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.FittingIndexActivityTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'FittingIndexActivityTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tablayoutFillter = Utils.findRequiredViewAsType(source, R.id.tablayoutFillter, "field 'tablayoutFillter'", TabLayout.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.searchIv, "field 'searchIv'", ImageView.class);
    target.topTabLL = Utils.findRequiredViewAsType(source, R.id.topTabLL, "field 'topTabLL'", TabLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'backIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FittingIndexActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.FittingIndexActivityTabLayout = null;
    target.mViewPager = null;
    target.tablayoutFillter = null;
    target.searchIv = null;
    target.topTabLL = null;
    target.backIv = null;
  }
}
