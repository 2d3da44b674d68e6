/*
 * Assigns the activity's view fields from views looked up by id under a root view, and sets them
 * back to null in unbind. The one-argument constructor uses the window's decor view as that root.
 * Each required lookup fails with the quoted field name when its id is missing or has the wrong
 * type.
 */
package com.zallevex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeYuGaoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, then set to null, which marks the bindings as cleared.
   */
  private WodeYuGaoActivity target;

  public WodeYuGaoActivity_ViewBinding(WodeYuGaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WodeYuGaoActivity_ViewBinding(WodeYuGaoActivity target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    // The right title image is bound to the mRefresh id.
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'imageViewRight'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.dayTv, "field 'dayTv'", TextView.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hourTv, "field 'hourTv'", TextView.class);
    target.minTv = Utils.findRequiredViewAsType(source, R.id.minTv, "field 'minTv'", TextView.class);
    target.sencondTv = Utils.findRequiredViewAsType(source, R.id.sencondTv, "field 'sencondTv'", TextView.class);
    target.wodebbRv = Utils.findRequiredViewAsType(source, R.id.wodebbRv, "field 'wodebbRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WodeYuGaoActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.textViewTitle = null;
    target.viewBar = null;
    target.imageViewRight = null;
    target.iv = null;
    target.timeTv = null;
    target.dayTv = null;
    target.hourTv = null;
    target.minTv = null;
    target.sencondTv = null;
    target.wodebbRv = null;
  }
}
