/*
 * Connects DiscountActivity to its layout. The constructor looks up each required view under the
 * given root, assigns it to the activity's fields, and sends clicks on five views to the
 * activity's single onClick method. The views that carry listeners are also kept in this object's
 * own fields, so unbind can later detach those listeners and drop every reference. unbind may run
 * only once; after it, the activity's view fields are null.
 */
package com.zallevex.leo.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class DiscountActivity_ViewBinding implements Unbinder {
  private DiscountActivity target;

  private View viewImageBack;

  private View viewSetDiscount;

  private View viewRtvBack;

  private View viewTvOk;

  private View viewAddDiscount;

  public DiscountActivity_ViewBinding(DiscountActivity target) {
    // The window's decor view is the search root, so every id below must exist somewhere in the
    // activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public DiscountActivity_ViewBinding(final DiscountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the description string when the id is absent. A
    // layout missing any of these ids therefore stops binding at that point instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'mImageBack' and method 'onClick'");
    target.mImageBack = Utils.castView(view, R.id.image_back, "field 'mImageBack'", ImageView.class);
    viewImageBack = view;
    // DebouncingOnClickListener drops a quick second tap, so onClick does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'mTextViewTitle'", TextView.class);
    target.mImageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'mImageViewRight'", ImageView.class);
    target.mTextViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'mTextViewRight'", TextView.class);
    target.mViewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'mViewBar'", LinearLayout.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.add_discount, "field 'mAddDiscount' and method 'onClick'");
    target.mAddDiscount = Utils.castView(view, R.id.add_discount, "field 'mAddDiscount'", TextView.class);
    viewAddDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_discount, "field 'mSetDiscount' and method 'onClick'");
    target.mSetDiscount = Utils.castView(view, R.id.set_discount, "field 'mSetDiscount'", TextView.class);
    viewSetDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.llConfirm, "field 'llConfirm'", LinearLayout.class);
    target.waitingProgressBar = Utils.findRequiredViewAsType(source, R.id.waitingProgressBar, "field 'waitingProgressBar'", ProgressBar.class);
    // rtv_back and tv_ok have no field on the activity. Only their click listener is bound, and
    // the view is held here solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rtv_back, "method 'onClick'");
    viewRtvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountActivity target = this.target;
    // Reading and clearing target first makes a second unbind call throw rather than touch fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTextViewTitle = null;
    target.mImageViewRight = null;
    target.mTextViewRight = null;
    target.mViewBar = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.mAddDiscount = null;
    target.mSetDiscount = null;
    target.llBottom = null;
    target.llConfirm = null;
    target.waitingProgressBar = null;

    // The anonymous listeners capture the activity, so they are removed explicitly; leaving them
    // attached would keep the activity reachable through these views.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewAddDiscount.setOnClickListener(null);
    viewAddDiscount = null;
    viewSetDiscount.setOnClickListener(null);
    viewSetDiscount = null;
    viewRtvBack.setOnClickListener(null);
    viewRtvBack = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
