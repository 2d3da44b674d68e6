/*
 * Connects ShouYiRBActivity to its layout: the constructor assigns the seven view fields and sends
 * clicks on backView and imageTime to the one onViewClicked, which tells them apart by id. unbind
 * clears the fields and the listeners, and only works once.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.customview.ListView4ScrollView;

public class ShouYiRBActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ShouYiRBActivity target;

  private View backView;

  private View imageTimeView;

  public ShouYiRBActivity_ViewBinding(ShouYiRBActivity target) {
    // Uses the window's decor view, so the activity's content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShouYiRBActivity_ViewBinding(final ShouYiRBActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has another view type, so the layout must contain
    // all seven.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.textShouYiTitle = Utils.findRequiredViewAsType(source, R.id.textShouYiTitle, "field 'textShouYiTitle'", TextView.class);
    target.textShouYi = Utils.findRequiredViewAsType(source, R.id.textShouYi, "field 'textShouYi'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView4ScrollView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.listDes = Utils.findRequiredViewAsType(source, R.id.listDes, "field 'listDes'", ListView4ScrollView.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    backView = view;
    // Debounced, so a quick double tap on the back view calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTime, "method 'onViewClicked'");
    // Each clickable view keeps its own field so unbind can detach that view's listener.
    imageTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShouYiRBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.viewBar = null;
    target.textShouYiTitle = null;
    target.textShouYi = null;
    target.gridView = null;
    target.textTitle = null;
    target.listDes = null;

    // Removing the listeners drops the views' references to the listeners that point at the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    imageTimeView.setOnClickListener(null);
    imageTimeView = null;
  }
}
