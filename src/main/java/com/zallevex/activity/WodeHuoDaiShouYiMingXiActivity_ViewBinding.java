/*
 * Connects WodeHuoDaiShouYiMingXiActivity to its layout. The constructor assigns each view field
 * from the layout. It sends clicks on the close image and the withdraw button to the activity's
 * onclick. unbind undoes all of this and may be called only once.
 */
package com.zallevex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeHuoDaiShouYiMingXiActivity_ViewBinding implements Unbinder {
  private WodeHuoDaiShouYiMingXiActivity target;

  private View viewImgViewClose;

  private View viewBtnTiXian;

  public WodeHuoDaiShouYiMingXiActivity_ViewBinding(WodeHuoDaiShouYiMingXiActivity target) {
    // Using the decor view as the search root lets lookups find any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WodeHuoDaiShouYiMingXiActivity_ViewBinding(final WodeHuoDaiShouYiMingXiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the quoted text names the field in
    // that error message.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.textmoney = Utils.findRequiredViewAsType(source, R.id.textmoney, "field 'textmoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgViewClose, "method 'onclick'");
    // The view is kept so unbind can later remove its listener.
    viewImgViewClose = view;
    // The debouncing listener drops further clicks until the current one is handled, so a fast
    // double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTiXian, "method 'onclick'");
    viewBtnTiXian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WodeHuoDaiShouYiMingXiActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.text1 = null;
    target.textmoney = null;
    target.recyclerView = null;
    target.ll1 = null;

    // Removing the listener stops the view from keeping a reference back to the activity.
    viewImgViewClose.setOnClickListener(null);
    viewImgViewClose = null;
    viewBtnTiXian.setOnClickListener(null);
    viewBtnTiXian = null;
  }
}
