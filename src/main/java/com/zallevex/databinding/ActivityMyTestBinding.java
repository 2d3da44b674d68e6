/*
 * Gives a typed reference to the root LinearLayout (rootLL) of activity_my_test, with static inflate and bind factories that resolve activity_my_test through ViewDataBinding.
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
import android.widget.LinearLayout;
import com.zallevex.R;

/**
 * Abstract, so it is never built directly. Its concrete subclass finds the inflated views and
 * passes them to the protected constructor. Callers get an instance through inflate or bind, which
 * both fix the layout id to activity_my_test.
 */
public abstract class ActivityMyTestBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the layout; final and set once in the constructor.
   */
  @NonNull
  public final LinearLayout rootLL;

  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete subclass
   * passes 0 because the layout has no variables.
   */
  protected ActivityMyTestBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLL = rootLL;
  }

  @NonNull
  public static ActivityMyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_test under root (attached only when attachToRoot is
    // true) and returns the binding made for that view; root may be null.
    return ViewDataBinding.<ActivityMyTestBinding>inflateInternal(inflater, R.layout.activity_my_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent; adds the default component like the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned on its own and is
    // not added to any container.
    return ViewDataBinding.<ActivityMyTestBinding>inflateInternal(inflater, R.layout.activity_my_test, null, false, component);
  }

  public static ActivityMyTestBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTestBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against activity_my_test and returns the binding for it; the cast
    // relies on the view having come from that layout.
    return (ActivityMyTestBinding)bind(component, view, R.layout.activity_my_test);
  }
}
