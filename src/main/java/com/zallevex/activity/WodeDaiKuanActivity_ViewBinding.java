/*
 * Connects WodeDaiKuanActivity to its layout. The constructor fills the bar, title and the two
 * amount/description text fields, then wires six buttons to the single onclick method, which tells
 * them apart by view id: back, both detail buttons, both recharge-style buttons and the
 * transfer-in button. Each wired view is kept in its own field only so that unbind can remove its
 * listener.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeDaiKuanActivity_ViewBinding implements Unbinder {
  private WodeDaiKuanActivity target;

  private View backView;

  private View mingxiView;

  private View chongzhidaikuanView;

  private View mingxi1View;

  private View kezhuanru1View;

  private View chongzhidaikuan1View;

  public WodeDaiKuanActivity_ViewBinding(WodeDaiKuanActivity target) {
    // Binds against the decor view, so setContentView must run first, as the activity's onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  public WodeDaiKuanActivity_ViewBinding(final WodeDaiKuanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout; the typed lookups also fail
    // if the view is not a TextView.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.amount1 = Utils.findRequiredViewAsType(source, R.id.amount1, "field 'amount1'", TextView.class);
    target.des1 = Utils.findRequiredViewAsType(source, R.id.des1, "field 'des1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onclick'");
    backView = view;
    // Debouncing drops extra clicks until its posted reset runs, so a fast double tap opens only
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingxi, "method 'onclick'");
    mingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chongzhidaikuan, "method 'onclick'");
    chongzhidaikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingxi1, "method 'onclick'");
    mingxi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kezhuanru1, "method 'onclick'");
    kezhuanru1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // This second recharge-style button goes to the same onclick, where its id opens the
    // withdrawal screen instead of the top-up one.
    view = Utils.findRequiredView(source, R.id.chongzhidaikuan1, "method 'onclick'");
    chongzhidaikuan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WodeDaiKuanActivity target = this.target;
    // Calling unbind twice throws; nulling target right after the check makes any second call hit
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.amount = null;
    target.des = null;
    target.amount1 = null;
    target.des1 = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    mingxiView.setOnClickListener(null);
    mingxiView = null;
    chongzhidaikuanView.setOnClickListener(null);
    chongzhidaikuanView = null;
    mingxi1View.setOnClickListener(null);
    mingxi1View = null;
    kezhuanru1View.setOnClickListener(null);
    kezhuanru1View = null;
    chongzhidaikuan1View.setOnClickListener(null);
    chongzhidaikuan1View = null;
  }
}
