/*
 * Connects ShengZhuanDDListActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view, stores it on the target, and routes clicks on btnLeft
 * and viewTips to onViewClicked. The two clickable views are kept in fields so that unbind can
 * detach their listeners. unbind also nulls every target field and may run only once.
 */
package com.zallevex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class ShengZhuanDDListActivity_ViewBinding implements Unbinder {
  private ShengZhuanDDListActivity target;

  private View view2131297530;

  private View view2131300587;

  @UiThread
  public ShengZhuanDDListActivity_ViewBinding(ShengZhuanDDListActivity target) {
    // This form uses the window's decor view as the search root, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengZhuanDDListActivity_ViewBinding(final ShengZhuanDDListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the error
    // message names the field.
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    view2131297530 = view;
    // The debouncing listener drops a second click that arrives before the first one finishes, so
    // a double tap cannot call finish or open WebActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewTips, "method 'onViewClicked'");
    view2131300587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengZhuanDDListActivity target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewRight = null;
    target.textViewTitle = null;
    target.viewBar = null;
    target.tablayout = null;
    target.viewPager = null;
    target.textTips = null;

    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131300587.setOnClickListener(null);
    view2131300587 = null;
  }
}
