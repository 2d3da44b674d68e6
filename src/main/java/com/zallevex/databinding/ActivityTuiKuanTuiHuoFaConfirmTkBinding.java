/*
 * Gives typed references to the goods list and the submit button of activity_tui_kuan_tui_huo_fa_confirm_tk, with static inflate and bind factories that resolve activity_tui_kuan_tui_huo_fa_confirm_tk through ViewDataBinding.
 * The layout declares no variables, so the binding only gives access to views.
 */
package com.zallevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zallevex.R;

/**
 * Holds the list and button views of the confirm screen once the concrete subclass has mapped
 * them. Instances come only from the static inflate and bind factories, which fix the layout to
 * activity_tui_kuan_tui_huo_fa_confirm_tk.
 */
public abstract class ActivityTuiKuanTuiHuoFaConfirmTkBinding extends ViewDataBinding {
  /**
   * List of the layout, taken from the view with id recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Submit button of the layout, a TextView taken from the view with id faqiFuKuanBt.
   */
  @NonNull
  public final TextView faqiFuKuanBt;

  /**
   * The subclass passes the views already cast; they are assigned after the superclass has stored
   * the root.
   */
  protected ActivityTuiKuanTuiHuoFaConfirmTkBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView faqiFuKuanBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.faqiFuKuanBt = faqiFuKuanBt;
  }

  @NonNull
  public static ActivityTuiKuanTuiHuoFaConfirmTkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuiKuanTuiHuoFaConfirmTkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tui_kuan_tui_huo_fa_confirm_tk, adding it to root only when attachToRoot
    // is true; root may be null.
    return ViewDataBinding.<ActivityTuiKuanTuiHuoFaConfirmTkBinding>inflateInternal(inflater, R.layout.activity_tui_kuan_tui_huo_fa_confirm_tk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuiKuanTuiHuoFaConfirmTkBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent, for callers that add the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuiKuanTuiHuoFaConfirmTkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root.
    return ViewDataBinding.<ActivityTuiKuanTuiHuoFaConfirmTkBinding>inflateInternal(inflater, R.layout.activity_tui_kuan_tui_huo_fa_confirm_tk, null, false, component);
  }

  public static ActivityTuiKuanTuiHuoFaConfirmTkBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuiKuanTuiHuoFaConfirmTkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_tui_kuan_tui_huo_fa_confirm_tk for the cast to hold.
    return (ActivityTuiKuanTuiHuoFaConfirmTkBinding)bind(component, view, R.layout.activity_tui_kuan_tui_huo_fa_confirm_tk);
  }
}
