/*
 * Binds a WoDeBaoBeiActivity to its views: the bar and title, the tabs and pager, and the choosing
 * row with its hint and confirm button. The activity sets the listeners itself.
 */
package com.zallevex.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

/**
 * A Butter Knife binding with no click bindings: it keeps only the target, and unbind has no
 * listeners to clear.
 */
public class WoDeBaoBeiActivity_ViewBinding implements Unbinder {
  private WoDeBaoBeiActivity target;

  public WoDeBaoBeiActivity_ViewBinding(WoDeBaoBeiActivity target) {
    // The one-argument form looks every view up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WoDeBaoBeiActivity_ViewBinding(WoDeBaoBeiActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout. The quoted text names the
    // field in that error.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    // findRequiredViewAsType checks the view's type, so any TextView or subclass, such as a
    // Button, passes. Any other kind of view throws.
    target.queryBt = Utils.findRequiredViewAsType(source, R.id.queryBt, "field 'queryBt'", TextView.class);
    target.chooseQueryLL = Utils.findRequiredViewAsType(source, R.id.chooseQueryLL, "field 'chooseQueryLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WoDeBaoBeiActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from keeping its views after unbind.
    target.viewBar = null;
    target.textViewTitle = null;
    target.textViewRight = null;
    target.tablayout = null;
    target.viewPager = null;
    target.tipTv = null;
    target.queryBt = null;
    target.chooseQueryLL = null;
  }
}
