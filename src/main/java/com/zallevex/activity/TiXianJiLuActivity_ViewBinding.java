/*
 * Connects TiXianJiLuActivity's six view fields to the views in its layout and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so the content view
 * must be set first. A lookup fails if an id is missing or the view has a different type, and
 * unbind may run only once.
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

public class TiXianJiLuActivity_ViewBinding implements Unbinder {
  private TiXianJiLuActivity target;

  @UiThread
  public TiXianJiLuActivity_ViewBinding(TiXianJiLuActivity target) {
    // Needs setContentView to have run already; otherwise the required views cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianJiLuActivity_ViewBinding(TiXianJiLuActivity target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.wdzbSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wdzbSwipeRefreshLayout, "field 'wdzbSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.wdzbRecyclerView = Utils.findRequiredViewAsType(source, R.id.wdzbRecyclerView, "field 'wdzbRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianJiLuActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views after unbinding.
    target.textViewTitle = null;
    target.viewBar = null;
    target.imageViewRight = null;
    target.textViewRight = null;
    target.wdzbSwipeRefreshLayout = null;
    target.wdzbRecyclerView = null;
  }
}
