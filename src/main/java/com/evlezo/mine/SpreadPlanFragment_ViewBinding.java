/*
 * Looks up SpreadPlanFragment's recycler and refresh layout by id in its root view and assigns
 * them to its fields, then nulls them again on unbind. ButterKnife.bind in the fragment's
 * onCreateView returns an instance of this class as the Unbinder.
 */
package com.evlezo.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevex.R;

public class SpreadPlanFragment_ViewBinding implements Unbinder {
  private SpreadPlanFragment target;

  public SpreadPlanFragment_ViewBinding(SpreadPlanFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SpreadPlanFragment target = this.target;
    // target acts as a once-only flag: the first unbind nulls it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
  }
}
