/*
 * Attaches debounced click listeners to three views of a JingLingListActivity, each forwarding to
 * its onViewClicked, without filling any activity fields; unbind removes them once and throws on a
 * repeated call.
 */
package com.zallevex.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class JingLingListActivity_ViewBinding implements Unbinder {
  private JingLingListActivity target;

  private View firstView;

  private View textZHView;

  private View viewAddressView;

  /**
   * The decor view is the lookup root, so the activity's layout must already be set.
   */
  public JingLingListActivity_ViewBinding(JingLingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JingLingListActivity_ViewBinding(final JingLingListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if imageBack is missing under source; the view is stored only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    firstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textZH, "method 'onViewClicked'");
    textZHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAddress, "method 'onViewClicked'");
    viewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields were bound, so nulling target is all the activity side needs, and the
    // null marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    firstView.setOnClickListener(null);
    firstView = null;
    textZHView.setOnClickListener(null);
    textZHView = null;
    viewAddressView.setOnClickListener(null);
    viewAddressView = null;
  }
}
