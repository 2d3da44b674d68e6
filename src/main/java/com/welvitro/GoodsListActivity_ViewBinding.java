/*
 * Binds GoodsListActivity's view fields and click handlers from its layout and releases them
 * again. The constructor looks up each required id under the given root, throws if it is missing
 * or of the wrong type, and routes clicks on viewTime and viewAll to onViewClicked. unbind
 * reverses all of this and may be called only once.
 */
package com.welvitro;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view it was set on.
   */
  private View viewTimeClick;
  private View viewAllClick;


  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
      // With no root given, the whole window's decor view is searched, so the layout must already
      // be set.
      this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
      this.target = target;

      View view;
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
      target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
      target.textSort = Utils.findRequiredViewAsType(source, R.id.textSort, "field 'textSort'", TextView.class);
      target.textCate = Utils.findRequiredViewAsType(source, R.id.textCate, "field 'textCate'", TextView.class);
      // Looked up as a plain View first so the same reference can be cast into the field and also
      // get a click listener.
      view = Utils.findRequiredView(source, R.id.viewTime, "field 'viewTime' and method 'onViewClicked'");
      target.viewTime = Utils.castView(view, R.id.viewTime, "field 'viewTime'", LinearLayout.class);
      viewTimeClick = view;
      // The debouncing listener drops a click that follows too soon after another, so
      // onViewClicked is not run twice for one quick double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
              target.onViewClicked(clicked);
          }
      });
      view = Utils.findRequiredView(source, R.id.viewAll, "field 'viewAll' and method 'onViewClicked'");
      target.viewAll = Utils.castView(view, R.id.viewAll, "field 'viewAll'", LinearLayout.class);
      viewAllClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
              target.onViewClicked(clicked);
          }
      });
      target.showDialogChangeLL = Utils.findRequiredViewAsType(source, R.id.showDialogChangeLL, "field 'showDialogChangeLL'", FrameLayout.class);
  }

  @Override
  public void unbind() {
      GoodsListActivity target = this.target;
      // target doubles as the bound flag: a second unbind finds it null and throws instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mRecyclerView = null;
      target.swipeLayout = null;
      target.textSort = null;
      target.textCate = null;
      target.viewTime = null;
      target.viewAll = null;
      target.showDialogChangeLL = null;

      // Removing the listeners drops the anonymous classes that hold the activity, so the views no
      // longer keep it reachable.
      viewTimeClick.setOnClickListener(null);
      viewTimeClick = null;
      viewAllClick.setOnClickListener(null);
      viewAllClick = null;
  }
}
