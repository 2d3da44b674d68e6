/*
 * Connects LiShiYBActivity's fields to the views in its layout and routes the back button's clicks
 * to onViewClicked. The constructor fills the segmented tabs, title, bar and list fields and keeps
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

import com.flyco.tablayout.SegmentTabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;

public class LiShiYBActivity_ViewBinding implements Unbinder {
  private LiShiYBActivity target;

  private View viewButtonBack;

  /**
   * Without a given root view, lookups search the activity window's decor view, which covers the
   * whole content layout.
   */
  public LiShiYBActivity_ViewBinding(LiShiYBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiShiYBActivity_ViewBinding(final LiShiYBActivity target, View source) {
    this.target = target;

    View view;
    // The tabs field is looked up under the id tl_3; a missing id or a view of another type makes
    // this throw.
    target.tl3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tl3'", SegmentTabLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onViewClicked'");
    viewButtonBack = view;
    // The debouncing listener drops a rapid second tap, so the activity is not asked to finish
    // twice for one quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LiShiYBActivity target = this.target;
    // A second unbind call fails here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl3 = null;
    target.textViewTitle = null;
    target.viewBar = null;
    target.recyclerView = null;

    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
  }
}
