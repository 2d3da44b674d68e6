/*
 * Finds mRecyclerView and swipeLayout in a root view and assigns them to the activity; unbind
 * clears them again and throws if called a second time.
 */
package com.welvitro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zallevex.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainPosterListActivity_ViewBinding implements Unbinder {
  private MainPosterListActivity target;

  @UiThread
  public MainPosterListActivity_ViewBinding(MainPosterListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPosterListActivity_ViewBinding(MainPosterListActivity target, View source) {
    this.target = target;

    // Throws if either id is absent from the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPosterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
