/*
 * Assigns MyOrderActivity's title, bar and list fields from views found under a source view, and
 * routes clicks on the back view to onViewClicked. unbind reverses all of it.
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

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener.
   */
  private View view2131297530;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // With only an activity, the whole window is searched, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from source, and the typed form also
    // throws on a view of the wrong type, so layout mismatches fail here at bind time.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131297530 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on back calls finish
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.viewBar = null;
    target.recyclerView = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
  }
}
