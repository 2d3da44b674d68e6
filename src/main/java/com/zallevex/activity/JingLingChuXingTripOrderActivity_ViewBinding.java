/*
 * Binds the order screen's annotated view fields. ButterKnife.bind(this) in the activity reaches
 * the one-argument constructor, which searches the window's decor view. Each required lookup
 * throws if its id is missing or has the wrong type. unbind clears the fields and refuses a second
 * call.
 */
package com.zallevex.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class JingLingChuXingTripOrderActivity_ViewBinding implements Unbinder {
  private JingLingChuXingTripOrderActivity target;

  public JingLingChuXingTripOrderActivity_ViewBinding(JingLingChuXingTripOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JingLingChuXingTripOrderActivity_ViewBinding(JingLingChuXingTripOrderActivity target,
      View source) {
    this.target = target;

    // The description string names the field in the exception message if the view is missing or
    // has the wrong type.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.wdzbSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wdzbSwipeRefreshLayout, "field 'wdzbSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.wdzbRecyclerView = Utils.findRequiredViewAsType(source, R.id.wdzbRecyclerView, "field 'wdzbRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JingLingChuXingTripOrderActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.viewBar = null;
    target.imageViewRight = null;
    target.textViewRight = null;
    target.wdzbSwipeRefreshLayout = null;
    target.wdzbRecyclerView = null;
  }
}
