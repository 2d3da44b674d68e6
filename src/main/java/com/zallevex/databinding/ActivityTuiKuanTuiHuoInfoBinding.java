/*
 * Holds typed references to the views of the activity_tui_kuan_tui_huo_info layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which give this layout's id to ViewDataBinding. The protected constructor only stores
 * the views it receives, so a concrete subclass must find them and pass them in order. No bindable
 * variables are declared, so the binding exposes views only.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallevex.R;

public abstract class ActivityTuiKuanTuiHuoInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView examineKeyTv;

  @NonNull
  public final TextView examineValueTv;

  @NonNull
  public final TextView jujueBt;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView returnDesTv;

  @NonNull
  public final TextView returnReasonTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tongguoBt;

  @NonNull
  public final TextView topDescTv;

  @NonNull
  public final FrameLayout topLL;

  @NonNull
  public final TextView tuikuanBt;

  @NonNull
  public final TextView typeTv;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches. The views are stored exactly as passed, and most share the TextView type, so two
   * arguments swapped by mistake still compile but attach the wrong view to a field.
   */
  protected ActivityTuiKuanTuiHuoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, TextView createTimeTv, TextView examineKeyTv, TextView examineValueTv,
      TextView jujueBt, TextView numTv, TextView returnDesTv, TextView returnReasonTv,
      RecyclerView rv, TextView tongguoBt, TextView topDescTv, FrameLayout topLL,
      TextView tuikuanBt, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.createTimeTv = createTimeTv;
    this.examineKeyTv = examineKeyTv;
    this.examineValueTv = examineValueTv;
    this.jujueBt = jujueBt;
    this.numTv = numTv;
    this.returnDesTv = returnDesTv;
    this.returnReasonTv = returnReasonTv;
    this.rv = rv;
    this.tongguoBt = tongguoBt;
    this.topDescTv = topDescTv;
    this.topLL = topLL;
    this.tuikuanBt = tuikuanBt;
    this.typeTv = typeTv;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityTuiKuanTuiHuoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuiKuanTuiHuoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, and the type argument only casts, so that
    // layout must yield a binding of this class.
    return ViewDataBinding.<ActivityTuiKuanTuiHuoInfoBinding>inflateInternal(inflater, R.layout.activity_tui_kuan_tui_huo_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuiKuanTuiHuoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuiKuanTuiHuoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTuiKuanTuiHuoInfoBinding>inflateInternal(inflater, R.layout.activity_tui_kuan_tui_huo_info, null, false, component);
  }

  public static ActivityTuiKuanTuiHuoInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuiKuanTuiHuoInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so view must be the root of this layout.
    return (ActivityTuiKuanTuiHuoInfoBinding)bind(component, view, R.layout.activity_tui_kuan_tui_huo_info);
  }
}
