/*
 * Wires the fragment's view with id top so that a debounced click calls the fragment's
 * onViewClicked. unbind removes that listener and drops both references, and it may run only once
 * per binding.
 */
package com.zallevex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class FanJiaSHFragment_ViewBinding implements Unbinder {
  private FanJiaSHFragment target;

  private View viewTop;

  public FanJiaSHFragment_ViewBinding(final FanJiaSHFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top, "method 'onViewClicked'");
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTop.setOnClickListener(null);
    viewTop = null;
  }
}
