/*
 * Finds the tab bar, top bar and pager under the given root and assigns them to
 * JingLingXYActivity's fields; no click handlers are attached. unbind clears those fields and
 * throws if called a second time, because the first call clears target.
 */
package com.zallevex.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class JingLingXYActivity_ViewBinding implements Unbinder {
  private JingLingXYActivity target;

  public JingLingXYActivity_ViewBinding(JingLingXYActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JingLingXYActivity_ViewBinding(JingLingXYActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    JingLingXYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewBar = null;
    target.viewPager = null;
  }
}
