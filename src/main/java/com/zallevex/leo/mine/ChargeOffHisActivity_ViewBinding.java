/*
 * Connects clicks on the imageBack view to ChargeOffHisActivity.onViewClicked through a debounced
 * listener, and unbind() detaches it. A second unbind() throws.
 */
package com.zallevex.leo.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class ChargeOffHisActivity_ViewBinding implements Unbinder {
  private ChargeOffHisActivity target;

  private View viewImageBack;

  public ChargeOffHisActivity_ViewBinding(ChargeOffHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeOffHisActivity_ViewBinding(final ChargeOffHisActivity target, View source) {
    this.target = target;

    View view;
    // Only a method is bound here, so no field is cast or assigned; the activity finds its views
    // itself.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChargeOffHisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener releases the anonymous class's captured reference to the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
