/*
 * Connects CollectionBillActivity's view fields to views found under a root view and sends clicks
 * on five of them to the activity's onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. unbind clears the activity's fields, detaches the listeners
 * and may run only once, since it nulls target and throws on a second call.
 */
package com.evlezo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevex.R;

public class CollectionBillActivity_ViewBinding implements Unbinder {
  private CollectionBillActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views later.
   */
  private View imageBackView;
  private View tvRightView;
  private View llStartTimeView;
  private View llEndTimeView;
  private View llShareHolderView;

  public CollectionBillActivity_ViewBinding(CollectionBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionBillActivity_ViewBinding(final CollectionBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvShareHolder = Utils.findRequiredViewAsType(source, R.id.tvShareHolder, "field 'tvShareHolder'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The three filter rows get click handlers only; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.llStartTime, "method 'onViewClicked'");
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEndTime, "method 'onViewClicked'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareHolder, "method 'onViewClicked'");
    llShareHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionBillActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvShareHolder = null;
    target.rv = null;
    target.refresh = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    llShareHolderView.setOnClickListener(null);
    llShareHolderView = null;
  }
}
