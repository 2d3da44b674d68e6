/*
 * Gives typed references to the tab layout, top FrameLayout and view pager of
 * activity_wode_shou_hou, with static inflate and bind factories that all resolve that layout id
 * through ViewDataBinding. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. The layout declares no variables, so the binding only gives
 * access to views.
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
import android.widget.FrameLayout;

import com.zallevex.R;

public abstract class ActivityWodeShouHouBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final FrameLayout topLL;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the three views exactly as passed; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass watches.
   */
  protected ActivityWodeShouHouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tablayout, FrameLayout topLL, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.topLL = topLL;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWodeShouHouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the result is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWodeShouHouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWodeShouHouBinding>inflateInternal(inflater, R.layout.activity_wode_shou_hou, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWodeShouHouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWodeShouHouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWodeShouHouBinding>inflateInternal(inflater, R.layout.activity_wode_shou_hou, null, false, component);
  }

  public static ActivityWodeShouHouBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWodeShouHouBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view must be the root of this layout.
    return (ActivityWodeShouHouBinding)bind(component, view, R.layout.activity_wode_shou_hou);
  }
}
