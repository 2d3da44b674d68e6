/*
 * ButterKnife-style binding for YFMBListActivity: the constructors look up each required view by
 * id and assign it to the activity's matching field. The one-argument constructor searches the
 * window's decor view. A lookup that fails reports the named field. unbind nulls the views and the
 * stored target, so the binding can be cleared only once.
 */
package com.zallevex.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class YFMBListActivity_ViewBinding implements Unbinder {
  private YFMBListActivity target;

  @UiThread
  public YFMBListActivity_ViewBinding(YFMBListActivity target) {
    // Delegates with the decor view, so any view in the activity's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YFMBListActivity_ViewBinding(YFMBListActivity target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YFMBListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.viewBar = null;
    target.textViewRight = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
