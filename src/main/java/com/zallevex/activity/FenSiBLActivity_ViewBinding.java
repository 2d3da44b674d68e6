/*
 * Binds FenSiBLActivity's view fields and its four click targets to a layout, and undoes both in
 * unbind. Views that only carry a click are kept in private fields, so unbind can detach their
 * listeners. Every click goes through DebouncingOnClickListener to the single onViewClicked
 * method. unbind may be called at most once.
 */
package com.zallevex.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class FenSiBLActivity_ViewBinding implements Unbinder {
  private FenSiBLActivity target;

  /**
   * References kept only so unbind can remove the click listeners it attached.
   */
  private View viewTextDes;

  private View viewImageBack;

  private View viewViewSearch;

  private View viewImageChaKan;

  public FenSiBLActivity_ViewBinding(FenSiBLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public FenSiBLActivity_ViewBinding(final FenSiBLActivity target, View source) {
    this.target = target;

    View view;
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.imageBg, "field 'imageBg'", ImageView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'imageHeader'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    // The layout id is tabLayout while the field is tablayout, so the error text names the field.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // textDes is both a bound field and a click target. It is therefore found as a plain View,
    // cast for the field, and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.textDes, "field 'textDes' and method 'onViewClicked'");
    target.textDes = Utils.castView(view, R.id.textDes, "field 'textDes'", TextView.class);
    viewTextDes = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so repeated taps don't start an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewSearch, "method 'onViewClicked'");
    viewViewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageChaKan, "method 'onViewClicked'");
    viewImageChaKan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the target first makes a repeated unbind throw instead of clearing the fields again.
    FenSiBLActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBg = null;
    target.viewBar = null;
    target.imageHeader = null;
    target.textTitle = null;
    target.textNum = null;
    target.tablayout = null;
    target.viewPager = null;
    target.textDes = null;

    // Listeners are removed as well as the references dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    viewTextDes.setOnClickListener(null);
    viewTextDes = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewViewSearch.setOnClickListener(null);
    viewViewSearch = null;
    viewImageChaKan.setOnClickListener(null);
    viewImageChaKan = null;
  }
}
