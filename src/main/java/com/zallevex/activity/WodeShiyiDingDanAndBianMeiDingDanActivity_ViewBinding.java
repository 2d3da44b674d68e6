/*
 * Connects the order screen's layout to its activity. It fetches every required view from the
 * source hierarchy by ID, stores each one in the matching field of the activity, and sends clicks
 * on back and tip_desc_iv to the activity's single onclick method through debounced listeners.
 * unbind undoes all of this: it nulls the fields and removes both listeners. It can run only once
 * for each binding.
 */
package com.zallevex.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeShiyiDingDanAndBianMeiDingDanActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it becomes null after unbinding and serves as
   * the already-cleared flag.
   */
  private WodeShiyiDingDanAndBianMeiDingDanActivity target;

  /**
   * Holds the back view so unbind can remove the click listener attached below.
   */
  private View view2131297530;

  /**
   * Holds the tip_desc_iv view so unbind can remove its click listener as well.
   */
  private View view2131299903;

  /**
   * Searches the whole window through the decor view, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public WodeShiyiDingDanAndBianMeiDingDanActivity_ViewBinding(WodeShiyiDingDanAndBianMeiDingDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WodeShiyiDingDanAndBianMeiDingDanActivity_ViewBinding(
      final WodeShiyiDingDanAndBianMeiDingDanActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the field from the description
    // string, when the ID is absent. A layout missing any of these IDs therefore fails at bind
    // time instead of producing a null field later.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.tip_name = Utils.findRequiredViewAsType(source, R.id.tip_name, "field 'tip_name'", TextView.class);
    target.tip_des = Utils.findRequiredViewAsType(source, R.id.tip_des, "field 'tip_des'", TextView.class);
    target.tip_amount = Utils.findRequiredViewAsType(source, R.id.tip_amount, "field 'tip_amount'", TextView.class);
    target.textViewNamePhone = Utils.findRequiredViewAsType(source, R.id.textViewNamePhone, "field 'textViewNamePhone'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewSum = Utils.findRequiredViewAsType(source, R.id.recyclerViewSum, "field 'recyclerViewSum'", RecyclerView.class);
    target.recyclerViewDes = Utils.findRequiredViewAsType(source, R.id.recyclerViewDes, "field 'recyclerViewDes'", RecyclerView.class);
    target.tipLL = Utils.findRequiredViewAsType(source, R.id.tipLL, "field 'tipLL'", ConstraintLayout.class);
    target.is_cancle = Utils.findRequiredViewAsType(source, R.id.is_cancle, "field 'is_cancle'", TextView.class);
    target.is_pay = Utils.findRequiredViewAsType(source, R.id.is_pay, "field 'is_pay'", TextView.class);
    target.is_confirm = Utils.findRequiredViewAsType(source, R.id.is_confirm, "field 'is_confirm'", TextView.class);
    target.is_del = Utils.findRequiredViewAsType(source, R.id.is_del, "field 'is_del'", TextView.class);
    target.is_ship = Utils.findRequiredViewAsType(source, R.id.is_ship, "field 'is_ship'", TextView.class);
    target.is_after = Utils.findRequiredViewAsType(source, R.id.is_after, "field 'is_after'", TextView.class);
    // Both clickable views call the same onclick, which has to switch on the view ID to tell back
    // apart from tip_desc_iv. The debounced listener drops repeated clicks that arrive in quick
    // succession.
    view = Utils.findRequiredView(source, R.id.imageViewTitleBack, "method 'onclick'");
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_desc_iv, "method 'onclick'");
    view2131299903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WodeShiyiDingDanAndBianMeiDingDanActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.tip_name = null;
    target.tip_des = null;
    target.tip_amount = null;
    target.textViewNamePhone = null;
    target.textAddress = null;
    target.recyclerView = null;
    target.recyclerViewSum = null;
    target.recyclerViewDes = null;
    target.tipLL = null;
    target.is_cancle = null;
    target.is_pay = null;
    target.is_confirm = null;
    target.is_del = null;
    target.is_ship = null;
    target.is_after = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131299903.setOnClickListener(null);
    view2131299903 = null;
  }
}
