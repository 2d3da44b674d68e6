/*
 * Gives typed references to the tab layout and view pager of activity_tui_kuan_tui_huo, with static inflate and bind factories that resolve activity_tui_kuan_tui_huo through ViewDataBinding.
 * The layout declares no variables, so the binding only gives access to views.
 */
package com.zallevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zallevex.R;

/**
 * Both view fields are final and filled by the concrete subclass from the views it maps by id. The
 * static factories all go through inflateInternal or bind with the layout id
 * activity_tui_kuan_tui_huo.
 */
public abstract class ActivityTuiKuanTuiHuoBinding extends ViewDataBinding {
  /**
   * Tab row of the layout, taken from the view with id tablayout.
   */
  @NonNull
  public final TabLayout tablayout;

  /**
   * Pager of the layout, taken from the view with id view_pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The two views arrive already cast by the subclass; this constructor only stores them after the
   * superclass records the root.
   */
  protected ActivityTuiKuanTuiHuoBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tablayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTuiKuanTuiHuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuiKuanTuiHuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tui_kuan_tui_huo; the view is added to root only when attachToRoot is
    // true, and root may be null.
    return ViewDataBinding.<ActivityTuiKuanTuiHuoBinding>inflateInternal(inflater, R.layout.activity_tui_kuan_tui_huo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuiKuanTuiHuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent; same default component as above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuiKuanTuiHuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityTuiKuanTuiHuoBinding>inflateInternal(inflater, R.layout.activity_tui_kuan_tui_huo, null, false, component);
  }

  public static ActivityTuiKuanTuiHuoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuiKuanTuiHuoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_tui_kuan_tui_huo.
    return (ActivityTuiKuanTuiHuoBinding)bind(component, view, R.layout.activity_tui_kuan_tui_huo);
  }
}
