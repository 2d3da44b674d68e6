/*
 * Connects ShouYiJLActivity's view fields and click handlers to its layout, and later detaches
 * them. The constructor looks up each required view by id, assigns it to the activity's field and
 * routes clicks on textViewRight and backView to onViewClicked. unbind nulls those fields and
 * removes the two listeners it kept references to; it may run only once.
 */
package com.zallevex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;

public class ShouYiJLActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value marks the bindings as released.
   */
  private ShouYiJLActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View textViewRightView;
  private View backView;

  @UiThread
  public ShouYiJLActivity_ViewBinding(ShouYiJLActivity target) {
    // Uses the window's decor view as the search root, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouYiJLActivity_ViewBinding(final ShouYiJLActivity target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    View view;
    // A missing id throws at bind time with the quoted description rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.textViewRight, "field 'textViewRight' and method 'onViewClicked'");
    target.textViewRight = Utils.castView(view, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    textViewRightView = view;
    // The debouncing listener drops clicks that arrive before the previous one is handled, so a
    // quick double tap does not open the details screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYiJLActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewRight = null;
    target.viewBar = null;
    target.recyclerView = null;

    textViewRightView.setOnClickListener(null);
    textViewRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
