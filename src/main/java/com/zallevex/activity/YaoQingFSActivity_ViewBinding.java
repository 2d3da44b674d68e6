/*
 * Connects YaoQingFSActivity's fields to views in a given root view and sends four click targets
 * to its onViewClicked. The constructor looks up each required view and casts it to its field's
 * type, then keeps a reference to every clickable view so that unbind can detach the listeners
 * later. unbind nulls the fields, drops the listeners, and may run only once per instance.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;
import com.zallevex.customview.HorizontalView;
import com.zallevex.customview.MyEasyRecyclerView;

public class YaoQingFSActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null value is how a second unbind call is detected.
   */
  private YaoQingFSActivity target;

  /**
   * These clickable views are kept only so that unbind can clear their listeners.
   */
  private View viewBack;

  private View viewTextFuZhi;

  private View viewYaoQingLJ;

  private View viewFenXiangHB;

  public YaoQingFSActivity_ViewBinding(YaoQingFSActivity target) {
    // The one-argument form searches the activity's whole decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public YaoQingFSActivity_ViewBinding(final YaoQingFSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the quoted field name appears in that error message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textInviterCode = Utils.findRequiredViewAsType(source, R.id.textInviterCode, "field 'textInviterCode'", TextView.class);
    target.textIntro = Utils.findRequiredViewAsType(source, R.id.textIntro, "field 'textIntro'", TextView.class);
    target.recyclerViewH = Utils.findRequiredViewAsType(source, R.id.recyclerViewH, "field 'recyclerViewH'", MyEasyRecyclerView.class);
    target.horizontalView = Utils.findRequiredViewAsType(source, R.id.horizontalView, "field 'horizontalView'", HorizontalView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // Each listener is a DebouncingOnClickListener that calls the same onViewClicked, which then
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textFuZhi, "method 'onViewClicked'");
    viewTextFuZhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewYaoQingLJ, "method 'onViewClicked'");
    viewYaoQingLJ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewFenXiangHB, "method 'onViewClicked'");
    viewFenXiangHB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    YaoQingFSActivity target = this.target;
    // A second call throws IllegalStateException because target was already set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.viewBar = null;
    target.textTitle = null;
    target.textInviterCode = null;
    target.textIntro = null;
    target.recyclerViewH = null;
    target.horizontalView = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTextFuZhi.setOnClickListener(null);
    viewTextFuZhi = null;
    viewYaoQingLJ.setOnClickListener(null);
    viewYaoQingLJ = null;
    viewFenXiangHB.setOnClickListener(null);
    viewFenXiangHB = null;
  }
}
