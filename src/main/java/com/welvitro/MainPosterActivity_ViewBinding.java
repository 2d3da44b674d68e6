/*
 * Connects MainPosterActivity's views to its fields: it finds textRight, mRecyclerView and
 * swipeLayout in a root view and sends textRight clicks to onViewClicked. unbind reverses this by
 * clearing those fields and the click listener, and it may be called only once.
 */
package com.welvitro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zallevex.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainPosterActivity_ViewBinding implements Unbinder {
  private MainPosterActivity target;

  private View viewTextRight;

  @UiThread
  public MainPosterActivity_ViewBinding(MainPosterActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPosterActivity_ViewBinding(final MainPosterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.textRight, "field 'textRight' and method 'onViewClicked'");
    target.textRight = Utils.castView(view, R.id.textRight, "field 'textRight'", TextView.class);
    viewTextRight = view;
    // The debouncing listener drops a click that comes too soon after the previous one before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPosterActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRight = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;

    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
  }
}
