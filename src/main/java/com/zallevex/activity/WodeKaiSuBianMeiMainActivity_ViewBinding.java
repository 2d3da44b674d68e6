/*
 * Connects WodeKaiSuBianMeiMainActivity to its layout. The constructor assigns the title bar and
 * title text fields. It then gives each of the five rows and the close image a debouncing listener
 * that forwards to onclick. unbind clears the fields and detaches all six listeners.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeKaiSuBianMeiMainActivity_ViewBinding implements Unbinder {
  private WodeKaiSuBianMeiMainActivity target;

  private View viewLl1;

  private View viewLl2;

  private View viewLl3;

  private View viewLl4;

  private View viewLl5;

  private View viewImgViewClose;

  /**
   * Searches the whole window through the decor view, so the activity must already have set its
   * content view.
   */
  public WodeKaiSuBianMeiMainActivity_ViewBinding(WodeKaiSuBianMeiMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WodeKaiSuBianMeiMainActivity_ViewBinding(final WodeKaiSuBianMeiMainActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes construction throw, naming the field or method in the message.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onclick'");
    // Each clickable view is kept in its own field so unbind can detach exactly the listeners set
    // here.
    viewLl1 = view;
    // All six listeners forward to the same onclick, which tells the views apart by id; a new
    // clickable row needs both a listener here and a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onclick'");
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onclick'");
    viewLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onclick'");
    viewLl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'onclick'");
    viewLl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewClose, "method 'onclick'");
    viewImgViewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WodeKaiSuBianMeiMainActivity target = this.target;
    // Clearing target first turns any later unbind call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;

    // Detaching each listener releases the reference to the activity that it holds.
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewLl3.setOnClickListener(null);
    viewLl3 = null;
    viewLl4.setOnClickListener(null);
    viewLl4 = null;
    viewLl5.setOnClickListener(null);
    viewLl5 = null;
    viewImgViewClose.setOnClickListener(null);
    viewImgViewClose = null;
  }
}
