/*
 * Binding of activity_quanyi, whose views are looked up by id, with static inflate and bind factories that resolve activity_quanyi through ViewDataBinding.
 * The layout declares no variables, so the binding only gives access to views.
 */
package com.zallevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zallevex.R;

/**
 * Has no view fields of its own, so the root reached through ViewDataBinding is the only view it
 * exposes. All six factories end in inflateInternal or bind, with the layout id fixed to
 * activity_quanyi.
 */
public abstract class ActivityQuanyiBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; the concrete subclass supplies 0
   * because nothing is observed.
   */
  protected ActivityQuanyiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityQuanyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuanyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_quanyi, attaching it to root only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<ActivityQuanyiBinding>inflateInternal(inflater, R.layout.activity_quanyi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuanyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuanyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityQuanyiBinding>inflateInternal(inflater, R.layout.activity_quanyi, null, false, component);
  }

  public static ActivityQuanyiBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuanyiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_quanyi.
    return (ActivityQuanyiBinding)bind(component, view, R.layout.activity_quanyi);
  }
}
