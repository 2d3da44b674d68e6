/*
 * Generated glue for the transfer screen. It binds five fields and routes clicks on backView and
 * buttonZhiFu to the activity's onclick. It keeps each clickable view so that unbind can detach
 * its listener.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeZhuanruHuokuanActivity_ViewBinding implements Unbinder {
  private WodeZhuanruHuokuanActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewBack;

  private View viewButtonZhiFu;

  public WodeZhuanruHuokuanActivity_ViewBinding(WodeZhuanruHuokuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WodeZhuanruHuokuanActivity_ViewBinding(final WodeZhuanruHuokuanActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textMoneyEt = Utils.findRequiredViewAsType(source, R.id.textMoneyEt, "field 'textMoneyEt'", EditText.class);
    target.maxmoney = Utils.findRequiredViewAsType(source, R.id.maxmoney, "field 'maxmoney'", TextView.class);
    // The contentStr field is filled from the view with id content, not from an id matching the
    // field name.
    target.contentStr = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onclick'");
    viewBack = view;
    // The debouncing listener drops clicks that arrive before the previous click's re-enable post
    // has run, which limits rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonZhiFu, "method 'onclick'");
    viewButtonZhiFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WodeZhuanruHuokuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.textMoneyEt = null;
    target.maxmoney = null;
    target.contentStr = null;

    // Listeners are cleared before the references are dropped, because they capture target and
    // would otherwise keep the activity reachable from the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewButtonZhiFu.setOnClickListener(null);
    viewButtonZhiFu = null;
  }
}
