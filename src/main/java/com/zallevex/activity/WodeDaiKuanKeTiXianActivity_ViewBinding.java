/*
 * Binds WodeDaiKuanKeTiXianActivity's bar and title views and routes back-button clicks to
 * onclick; unbind clears those fields and removes the listener.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeDaiKuanKeTiXianActivity_ViewBinding implements Unbinder {
  private WodeDaiKuanKeTiXianActivity target;

  private View backView;

  public WodeDaiKuanKeTiXianActivity_ViewBinding(WodeDaiKuanKeTiXianActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WodeDaiKuanKeTiXianActivity_ViewBinding(final WodeDaiKuanKeTiXianActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onclick'");
    backView = view;
    // Debounced, so repeated taps before the posted reset call onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WodeDaiKuanKeTiXianActivity target = this.target;
    // Guards against a second unbind by checking the target, which the first call clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
