/*
 * Wires SpreadPlanActivity's eight view fields for ButterKnife: the constructor finds each view by
 * id under the given root and stores it in the activity, and unbind sets them all back to null.
 * ButterKnife.bind in SpreadPlanActivity.onCreate creates this object.
 */
package com.evlezo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class SpreadPlanActivity_ViewBinding implements Unbinder {
  private SpreadPlanActivity target;

  @UiThread
  public SpreadPlanActivity_ViewBinding(SpreadPlanActivity target) {
    // Uses the window's decor view as the root, so any view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpreadPlanActivity_ViewBinding(SpreadPlanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, naming
    // the field in the message.
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'mTextViewTitle'", TextView.class);
    target.mImageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'mImageViewRight'", ImageView.class);
    target.mTextViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'mTextViewRight'", TextView.class);
    target.mViewBar = Utils.findRequiredViewAsType(source, R.id.view_bar, "field 'mViewBar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.addSpreadPlan = Utils.findRequiredViewAsType(source, R.id.addSpreadPlan, "field 'addSpreadPlan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpreadPlanActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this object no longer
    // holds the activity.
    this.target = null;

    target.mImageBack = null;
    target.mTextViewTitle = null;
    target.mImageViewRight = null;
    target.mTextViewRight = null;
    target.mViewBar = null;
    target.tablayout = null;
    target.viewPager = null;
    target.addSpreadPlan = null;
  }
}
