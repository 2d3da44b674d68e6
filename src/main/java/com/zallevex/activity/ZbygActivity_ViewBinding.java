/*
 * Connects ZbygActivity's view fields to the views with the matching ids and disconnects them
 * again. Binding happens once in the constructor. unbind nulls every field and the stored target,
 * so it can succeed only once.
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

public class ZbygActivity_ViewBinding implements Unbinder {
  private ZbygActivity target;

  public ZbygActivity_ViewBinding(ZbygActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZbygActivity_ViewBinding(ZbygActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and the AsType variants also throw if the view has
    // another type. The quoted field name appears in that error.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    target.zbygSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.zbygSwipeRefreshLayout, "field 'zbygSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.zbygRecyclerView = Utils.findRequiredViewAsType(source, R.id.zbygRecyclerView, "field 'zbygRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZbygActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.viewBar = null;
    target.imageViewRight = null;
    target.zbygSwipeRefreshLayout = null;
    target.zbygRecyclerView = null;
  }
}
