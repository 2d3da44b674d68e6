/*
 * Connects WodeChongzhiHuokuanActivity to its layout. The constructor looks up the bar, title,
 * amount input and available-amount views into the activity's fields, and routes clicks on the
 * back and pay buttons to onclick; unbind reverses all of this. Every looked-up view must exist in
 * the layout, because the required lookups fail otherwise.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeChongzhiHuokuanActivity_ViewBinding implements Unbinder {
  private WodeChongzhiHuokuanActivity target;

  private View backView;

  private View buttonZhiFuView;

  public WodeChongzhiHuokuanActivity_ViewBinding(WodeChongzhiHuokuanActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public WodeChongzhiHuokuanActivity_ViewBinding(final WodeChongzhiHuokuanActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textMoneyEt = Utils.findRequiredViewAsType(source, R.id.textMoneyEt, "field 'textMoneyEt'", EditText.class);
    target.maxmoney = Utils.findRequiredViewAsType(source, R.id.maxmoney, "field 'maxmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onclick'");
    backView = view;
    // The debouncing listener drops further clicks until its posted reset runs, so a quick double
    // tap on pay calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonZhiFu, "method 'onclick'");
    buttonZhiFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WodeChongzhiHuokuanActivity target = this.target;
    // A second unbind is an error; clearing target right after this check is what lets any later
    // call be caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.textMoneyEt = null;
    target.maxmoney = null;

    backView.setOnClickListener(null);
    backView = null;
    buttonZhiFuView.setOnClickListener(null);
    buttonZhiFuView = null;
  }
}
