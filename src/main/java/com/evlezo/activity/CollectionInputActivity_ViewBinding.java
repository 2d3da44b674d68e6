/*
 * Wires CollectionInputActivity's view fields to views in a given root and clears them again. The
 * constructor looks up each id with the Utils helpers, which fail for a missing view or a wrong
 * type. unbind nulls every field and drops the target, so it can run only once per binding.
 */
package com.evlezo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class CollectionInputActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the run-once guard.
   */
  private CollectionInputActivity target;

  @UiThread
  public CollectionInputActivity_ViewBinding(CollectionInputActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first; onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionInputActivity_ViewBinding(CollectionInputActivity target, View source) {
    this.target = target;

    // Each lookup takes the id and a field description that appears in the failure message.
    target.llCate = Utils.findRequiredViewAsType(source, R.id.llCate, "field 'llCate'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCate = Utils.findRequiredViewAsType(source, R.id.tvCate, "field 'tvCate'", TextView.class);
    target.tvBasis = Utils.findRequiredViewAsType(source, R.id.tvBasis, "field 'tvBasis'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.tvResiduePrice = Utils.findRequiredViewAsType(source, R.id.tvResiduePrice, "field 'tvResiduePrice'", TextView.class);
    target.tvBonusPrice = Utils.findRequiredViewAsType(source, R.id.tvBonusPrice, "field 'tvBonusPrice'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edtPrice, "field 'edtPrice'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
    target.tvPartnerMoney = Utils.findRequiredViewAsType(source, R.id.tvPartnerMoney, "field 'tvPartnerMoney'", TextView.class);
    target.textDes = Utils.findRequiredViewAsType(source, R.id.textDes, "field 'textDes'", TextView.class);
    target.textAllJF = Utils.findRequiredViewAsType(source, R.id.textAllJF, "field 'textAllJF'", TextView.class);
    target.tvHH01 = Utils.findRequiredViewAsType(source, R.id.tvHH01, "field 'tvHH01'", TextView.class);
    target.tvHH02 = Utils.findRequiredViewAsType(source, R.id.tvHH02, "field 'tvHH02'", TextView.class);
    // The two section views are bound as plain View, so no type check applies to them.
    target.viewIsFhje = Utils.findRequiredView(source, R.id.viewIsFhje, "field 'viewIsFhje'");
    target.viewIsFhjf = Utils.findRequiredView(source, R.id.viewIsFhjf, "field 'viewIsFhjf'");
    target.edtJF = Utils.findRequiredViewAsType(source, R.id.edtJF, "field 'edtJF'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionInputActivity target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on.
    target.llCate = null;
    target.tvTitle = null;
    target.tvCate = null;
    target.tvBasis = null;
    target.tvAdd = null;
    target.tvResiduePrice = null;
    target.tvBonusPrice = null;
    target.tvDes = null;
    target.tvTip = null;
    target.imageBack = null;
    target.edtPrice = null;
    target.llBottom = null;
    target.switchCompat = null;
    target.tvPartnerMoney = null;
    target.textDes = null;
    target.textAllJF = null;
    target.tvHH01 = null;
    target.tvHH02 = null;
    target.viewIsFhje = null;
    target.viewIsFhjf = null;
    target.edtJF = null;
  }
}
