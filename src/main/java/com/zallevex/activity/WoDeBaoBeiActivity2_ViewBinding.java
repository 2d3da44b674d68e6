/*
 * Connects WoDeBaoBeiActivity2's view fields to the views in its layout and releases them again.
 * The one-argument constructor searches the window's decor view. The two-argument one looks up
 * each id under the given root and stores the result in the matching field. unbind sets those
 * fields back to null and may run only once per binding.
 */
package com.zallevex.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WoDeBaoBeiActivity2_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; clearing it marks the binding as spent.
   */
  private WoDeBaoBeiActivity2 target;

  @UiThread
  public WoDeBaoBeiActivity2_ViewBinding(WoDeBaoBeiActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WoDeBaoBeiActivity2_ViewBinding(WoDeBaoBeiActivity2 target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is missing or the view has another
    // type, so the layout and the field types must agree.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.queryBt = Utils.findRequiredViewAsType(source, R.id.queryBt, "field 'queryBt'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.chooseQueryLL = Utils.findRequiredViewAsType(source, R.id.chooseQueryLL, "field 'chooseQueryLL'", LinearLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WoDeBaoBeiActivity2 target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.viewBar = null;
    target.textViewRight = null;
    target.queryBt = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.chooseQueryLL = null;
    target.tipTv = null;
  }
}
