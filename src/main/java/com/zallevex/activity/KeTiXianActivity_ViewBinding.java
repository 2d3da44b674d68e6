/*
 * Connects KeTiXianActivity's fields to the views in its layout and routes the back button's
 * clicks to onViewClicked. The constructor fills the title, bar, tips and list fields and keeps
 * the back button so unbind can detach it later. unbind empties those fields and the listener, and
 * may run only once.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;

public class KeTiXianActivity_ViewBinding implements Unbinder {
  private KeTiXianActivity target;

  private View viewButtonBack;

  /**
   * Without a given root view, lookups search the activity window's decor view, which covers the
   * whole content layout.
   */
  public KeTiXianActivity_ViewBinding(KeTiXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeTiXianActivity_ViewBinding(final KeTiXianActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so layout and
    // field changes must stay in step.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onViewClicked'");
    viewButtonBack = view;
    // The debouncing listener drops a rapid second tap, so onViewClicked is not run twice for one
    // quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KeTiXianActivity target = this.target;
    // A second unbind call fails here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.viewBar = null;
    target.textTips = null;
    target.recyclerView = null;

    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
  }
}
