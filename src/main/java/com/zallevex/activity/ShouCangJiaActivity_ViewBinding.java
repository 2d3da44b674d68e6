/*
 * Connects the views and click handlers in ShouCangJiaActivity's layout to the activity's fields.
 * The constructor looks up each required view by id, stores it in the target's field, and routes
 * clicks on the title-bar button, back, select-all and delete to onViewClicked. unbind reverses
 * this by clearing the fields and listeners, and it may be called only once.
 */
package com.zallevex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;

public class ShouCangJiaActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  private ShouCangJiaActivity target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners.
   */
  private View textViewRightView;

  private View backView;

  private View chooseView;

  private View deleteView;

  @UiThread
  public ShouCangJiaActivity_ViewBinding(ShouCangJiaActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouCangJiaActivity_ViewBinding(final ShouCangJiaActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    // This view is both stored in a field and given a click handler, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.textViewRight, "field 'textViewRight' and method 'onViewClicked'");
    target.textViewRight = Utils.castView(view, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    textViewRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.imageAll = Utils.findRequiredViewAsType(source, R.id.imageAll, "field 'imageAll'", ImageView.class);
    target.viewEdit = Utils.findRequiredViewAsType(source, R.id.viewEdit, "field 'viewEdit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewChoose, "method 'onViewClicked'");
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouCangJiaActivity target = this.target;
    // A second unbind fails here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewRight = null;
    target.viewBar = null;
    target.recyclerView = null;
    target.imageAll = null;
    target.viewEdit = null;

    // Removing the listeners stops the views from keeping the activity reachable through these
    // handlers.
    textViewRightView.setOnClickListener(null);
    textViewRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
