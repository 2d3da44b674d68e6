/*
 * Binds the view fields of MonthlyBillInfoActivity from a view tree and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. Each lookup goes
 * by resource id, requires the view to exist, and casts it to the field's type. unbind nulls the
 * stored target and every field, so it works once and a second call throws.
 */
package com.evlezo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevex.R;

public class MonthlyBillInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null means the bindings have already been
   * released.
   */
  private MonthlyBillInfoActivity target;

  public MonthlyBillInfoActivity_ViewBinding(MonthlyBillInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonthlyBillInfoActivity_ViewBinding(MonthlyBillInfoActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view has another type; the quoted text names the
    // field in that error.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tvPlan, "field 'tvPlan'", TextView.class);
    target.ivBj = Utils.findRequiredViewAsType(source, R.id.ivBj, "field 'ivBj'", ImageView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rlBar, "field 'rlBar'", RelativeLayout.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.llBar, "field 'llBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonthlyBillInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind reaches the check above.
    this.target = null;

    // Dropping each reference stops the activity from holding its views after unbinding.
    target.imageBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.refresh = null;
    target.tvSelect = null;
    target.tvPrice = null;
    target.tvPlan = null;
    target.ivBj = null;
    target.rlBar = null;
    target.llBar = null;
  }
}
