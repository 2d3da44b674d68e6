/*
 * Copies the activity's annotated view fields from its layout, and sets them back to null on
 * unbind. Each view is looked up by id as required, so a missing view or one of the wrong type
 * fails at bind time, and the field's name appears in the error message.
 */
package com.zallevex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class JingLingChuXingActivity_ViewBinding implements Unbinder {
  private JingLingChuXingActivity target;

  @UiThread
  public JingLingChuXingActivity_ViewBinding(JingLingChuXingActivity target) {
    // With no view given, the lookups search the window's decor view, which holds the whole window
    // and so reaches every id in the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingLingChuXingActivity_ViewBinding(JingLingChuXingActivity target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.wdzbSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wdzbSwipeRefreshLayout, "field 'wdzbSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.wdzbRecyclerView = Utils.findRequiredViewAsType(source, R.id.wdzbRecyclerView, "field 'wdzbRecyclerView'", RecyclerView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.textSouSuo = Utils.findRequiredViewAsType(source, R.id.textSouSuo, "field 'textSouSuo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingLingChuXingActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind call finds it null and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views go once the activity no longer needs them.
    target.textViewTitle = null;
    target.viewBar = null;
    target.imageViewRight = null;
    target.textViewRight = null;
    target.wdzbSwipeRefreshLayout = null;
    target.wdzbRecyclerView = null;
    target.tablayout = null;
    target.textSouSuo = null;
  }
}
