/*
 * Binds a ShangPinGuanLiActivity to its views: the bar, the title, the tabs and the pager, and sends
 * clicks on the back button to the activity's onclick handler.
 */
package com.zallevex.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

/**
 * A Butter Knife binding. The constructor fills the activity's view fields and wires the back
 * click, and unbind undoes both. unbind may run only once.
 */
public class ShangPinGuanLiActivity_ViewBinding implements Unbinder {
  private ShangPinGuanLiActivity target;

  private View backView;

  public ShangPinGuanLiActivity_ViewBinding(ShangPinGuanLiActivity target) {
    // The one-argument form looks every view up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShangPinGuanLiActivity_ViewBinding(final ShangPinGuanLiActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout. The quoted text names the
    // field in that error.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    backView = Utils.findRequiredView(source, R.id.btnBack, "method 'onclick'");
    // A Butter Knife listener that debounces repeated clicks before it passes the view to the
    // activity's onclick.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShangPinGuanLiActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.tablayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class, which holds the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
