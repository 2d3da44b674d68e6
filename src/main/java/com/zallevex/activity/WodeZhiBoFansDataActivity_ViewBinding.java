/*
 * Assigns the activity's @BindView fields by looking up each view id in the given root view, and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.zallevex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeZhiBoFansDataActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks bindings that have already been cleared.
   */
  private WodeZhiBoFansDataActivity target;

  @UiThread
  public WodeZhiBoFansDataActivity_ViewBinding(WodeZhiBoFansDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WodeZhiBoFansDataActivity_ViewBinding(WodeZhiBoFansDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and the
    // quoted field name is used in that error.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.toptitleTv = Utils.findRequiredViewAsType(source, R.id.toptitleTv, "field 'toptitleTv'", TextView.class);
    // viewBar is typed as plain View, so no cast check is needed.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.wdzbSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wdzbSwipeRefreshLayout, "field 'wdzbSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.wdzbRecyclerView = Utils.findRequiredViewAsType(source, R.id.wdzbRecyclerView, "field 'wdzbRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WodeZhiBoFansDataActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.toptitleTv = null;
    target.viewBar = null;
    target.imageViewRight = null;
    target.textViewRight = null;
    target.wdzbSwipeRefreshLayout = null;
    target.wdzbRecyclerView = null;
  }
}
