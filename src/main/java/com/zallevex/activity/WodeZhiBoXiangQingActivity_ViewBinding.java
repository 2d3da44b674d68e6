/*
 * Connects the detail screen's fields to views found under a given root. The constructor looks up
 * each required view by id and stores it in the activity's package-visible field, and unbind drops
 * those references again. No click listeners are set here, so unbinding only clears fields. The
 * one-argument constructor uses the activity window's decor view as the root, so it must be called
 * after the content view is set.
 */
package com.zallevex.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeZhiBoXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private WodeZhiBoXiangQingActivity target;

  public WodeZhiBoXiangQingActivity_ViewBinding(WodeZhiBoXiangQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * is not of the given class. The layout must therefore hold all sixteen ids with these exact
   * types; for example, textViewRight and shareimageTv must be ImageView instances.
   */
  public WodeZhiBoXiangQingActivity_ViewBinding(WodeZhiBoXiangQingActivity target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.backView, "field 'imageBack'", ImageView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.leftTimeTv = Utils.findRequiredViewAsType(source, R.id.leftTimeTv, "field 'leftTimeTv'", TextView.class);
    target.rightTimeTv = Utils.findRequiredViewAsType(source, R.id.rightTimeTv, "field 'rightTimeTv'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.imageIv, "field 'imageIv'", ImageView.class);
    target.shareimageTv = Utils.findRequiredViewAsType(source, R.id.shareimageTv, "field 'shareimageTv'", ImageView.class);
    target.sharewximageTv = Utils.findRequiredViewAsType(source, R.id.sharewximageTv, "field 'sharewximageTv'", ImageView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", ImageView.class);
    target.introRv = Utils.findRequiredViewAsType(source, R.id.introRv, "field 'introRv'", RecyclerView.class);
    target.pwdLL = Utils.findRequiredViewAsType(source, R.id.pwdLL, "field 'pwdLL'", LinearLayout.class);
    target.pwdCheckBox = Utils.findRequiredViewAsType(source, R.id.pwdCheckBox, "field 'pwdCheckBox'", SwitchCompat.class);
    target.postPwdBt = Utils.findRequiredViewAsType(source, R.id.postPwdBt, "field 'postPwdBt'", TextView.class);
    target.fanLL = Utils.findRequiredViewAsType(source, R.id.fanLL, "field 'fanLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WodeZhiBoXiangQingActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is dropped so the activity no longer holds the view tree after
    // unbinding.
    target.imageBack = null;
    target.des = null;
    target.leftTimeTv = null;
    target.rightTimeTv = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.iv = null;
    target.imageIv = null;
    target.shareimageTv = null;
    target.sharewximageTv = null;
    target.textViewRight = null;
    target.introRv = null;
    target.pwdLL = null;
    target.pwdCheckBox = null;
    target.postPwdBt = null;
    target.fanLL = null;
  }
}
