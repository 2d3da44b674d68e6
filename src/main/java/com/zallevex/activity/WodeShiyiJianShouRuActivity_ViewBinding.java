/*
 * Connects the income activity's layout to its fields. It looks up viewBar, textViewTitle and
 * recyclerView by ID, throwing at bind time if any is missing, and sends debounced back clicks to
 * onclick. unbind clears the fields, removes the listener, and throws if it is called a second
 * time.
 */
package com.zallevex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeShiyiJianShouRuActivity_ViewBinding implements Unbinder {
  private WodeShiyiJianShouRuActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131297530;

  public WodeShiyiJianShouRuActivity_ViewBinding(WodeShiyiJianShouRuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WodeShiyiJianShouRuActivity_ViewBinding(final WodeShiyiJianShouRuActivity target,
      View source) {
    this.target = target;

    View view;
    // The description strings appear in the exception message when an ID is missing from the
    // layout.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onclick'");
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WodeShiyiJianShouRuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.recyclerView = null;

    view2131297530.setOnClickListener(null);
    view2131297530 = null;
  }
}
