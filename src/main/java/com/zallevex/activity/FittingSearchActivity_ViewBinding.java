/*
 * Binds the fitting-search screen's title bar, back icon and search text to activity fields. It
 * also wires the search bar to onclickView through a debounced listener. That view is kept so that
 * unbind can detach it. unbind clears everything once and throws if called again.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class FittingSearchActivity_ViewBinding implements Unbinder {
  private FittingSearchActivity target;

  private View searchLLView;

  public FittingSearchActivity_ViewBinding(FittingSearchActivity target) {
    // Binds against the decor view, so the ids must be in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public FittingSearchActivity_ViewBinding(final FittingSearchActivity target, View source) {
    this.target = target;

    View view;
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.textSouSuo = Utils.findRequiredViewAsType(source, R.id.textSouSuo, "field 'textSouSuo'", TextView.class);
    // searchLL has only a click handler and no field, so searchLLView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.searchLL, "method 'onclickView'");
    searchLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    FittingSearchActivity target = this.target;
    // Fails on a second unbind, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.imageBack = null;
    target.textSouSuo = null;

    // Removing the listener drops its captured reference to the activity.
    searchLLView.setOnClickListener(null);
    searchLLView = null;
  }
}
