/*
 * Gives typed references to the amount texts, the amount input, the reason text and the submit button of activity_tui_kuan_tui_huo_fa_qi_tui_kuan, with static inflate and bind factories that resolve activity_tui_kuan_tui_huo_fa_qi_tui_kuan through ViewDataBinding.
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
import android.widget.EditText;
import android.widget.TextView;
import com.zallevex.R;

/**
 * Exposes the four views of the refund form once the concrete subclass has mapped them by id. Each
 * factory fixes the layout to activity_tui_kuan_tui_huo_fa_qi_tui_kuan and goes through
 * inflateInternal or bind.
 */
public abstract class ActivityTuiKuanTuiHuoFaQiTuiKuanBinding extends ViewDataBinding {
  /**
   * Text view with id realMTv.
   */
  @NonNull
  public final TextView realMTv;

  /**
   * Input field with id querenjinerEt; it is the only view of the form typed as EditText.
   */
  @NonNull
  public final EditText querenjinerEt;

  /**
   * Text view with id changeResTv.
   */
  @NonNull
  public final TextView changeResTv;

  /**
   * Button with id faqiFuKuanBt, typed as a plain TextView.
   */
  @NonNull
  public final TextView faqiFuKuanBt;

  /**
   * Stores the four views the subclass has already cast, after the superclass has recorded the
   * root.
   */
  protected ActivityTuiKuanTuiHuoFaQiTuiKuanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView realMTv, EditText querenjinerEt, TextView changeResTv, TextView faqiFuKuanBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realMTv = realMTv;
    this.querenjinerEt = querenjinerEt;
    this.changeResTv = changeResTv;
    this.faqiFuKuanBt = faqiFuKuanBt;
  }

  @NonNull
  public static ActivityTuiKuanTuiHuoFaQiTuiKuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuiKuanTuiHuoFaQiTuiKuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tui_kuan_tui_huo_fa_qi_tui_kuan and attaches it to root only when
    // attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityTuiKuanTuiHuoFaQiTuiKuanBinding>inflateInternal(inflater, R.layout.activity_tui_kuan_tui_huo_fa_qi_tui_kuan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuiKuanTuiHuoFaQiTuiKuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuiKuanTuiHuoFaQiTuiKuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root comes back detached.
    return ViewDataBinding.<ActivityTuiKuanTuiHuoFaQiTuiKuanBinding>inflateInternal(inflater, R.layout.activity_tui_kuan_tui_huo_fa_qi_tui_kuan, null, false, component);
  }

  public static ActivityTuiKuanTuiHuoFaQiTuiKuanBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuiKuanTuiHuoFaQiTuiKuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_tui_kuan_tui_huo_fa_qi_tui_kuan.
    return (ActivityTuiKuanTuiHuoFaQiTuiKuanBinding)bind(component, view, R.layout.activity_tui_kuan_tui_huo_fa_qi_tui_kuan);
  }
}
