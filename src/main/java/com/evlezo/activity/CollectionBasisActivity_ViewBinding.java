/*
 * Connects CollectionBasisActivity's fields to views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up every view by id, assigns the fields, and attaches
 * debouncing click listeners to five views, keeping its own references to those views. unbind
 * reverses this: it clears the activity's fields and detaches the listeners, and it can be called
 * only once.
 */
package com.evlezo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevex.R;

public class CollectionBasisActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private CollectionBasisActivity target;

  /**
   * Click-only references kept so unbind can remove the listeners it added.
   */
  private View imageBackView;

  private View tvSureView;

  private View imageViewRightView;

  private View cancelSearchView;

  private View refreshTriggerView;

  @UiThread
  public CollectionBasisActivity_ViewBinding(CollectionBasisActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionBasisActivity_ViewBinding(final CollectionBasisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description when the id is missing, so a
    // layout lacking any of these views fails here, at bind time.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debounced listeners drop repeated clicks arriving in quick succession. All of them route
    // into onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rvBottom, "field 'rvBottom'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewRight, "field 'imageViewRight' and method 'onViewClicked'");
    target.imageViewRight = Utils.castView(view, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    imageViewRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", ConstraintLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.include = Utils.findRequiredView(source, R.id.include, "field 'include'");
    // cancelSearch and the raw-id view get only a click listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.cancelSearch, "method 'onViewClicked'");
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchTv, "method 'onViewClicked'");
    refreshTriggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionBasisActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the views after unbinding.
    target.view = null;
    target.imageBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.rvBottom = null;
    target.refresh = null;
    target.tvSure = null;
    target.imageViewRight = null;
    target.llSearch = null;
    target.searchEt = null;
    target.include = null;

    // Listeners are detached so the views no longer call back into the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    imageViewRightView.setOnClickListener(null);
    imageViewRightView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    refreshTriggerView.setOnClickListener(null);
    refreshTriggerView = null;
  }
}
