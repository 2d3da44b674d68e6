/*
 * Gives typed access to the views of activity_tui_kuan_tui_huo_info_desc plus one bindable
 * variable, goods, of type ItemGoodsBean. Callers set it through the abstract setGoods, which a
 * concrete subclass implements to store mGoods and schedule a rebind; getGoods reads the stored
 * value back. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component on, and all of them end in ViewDataBinding with this layout's id.
 */
package com.zallevex.databinding;

import android.databinding.Bindable;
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
import com.zallevex.bean.ItemGoodsBean;

public abstract class ActivityTuiKuanTuiHuoInfoDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView adressTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView consigneeTv;

  @NonNull
  public final TextView expressPayTv;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stateDesTv;

  @NonNull
  public final FrameLayout topLL;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tuikuanBt;

  /**
   * Written only through setGoods; starts null, so getGoods returns null until a value has been
   * set.
   */
  @Bindable
  protected ItemGoodsBean mGoods;

  /**
   * Stores the views in the order given; the many TextView arguments share a type, so a misordered
   * call still compiles but binds the wrong view.
   */
  protected ActivityTuiKuanTuiHuoInfoDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adressTv, TextView amountTv, TextView consigneeTv,
      TextView expressPayTv, TextView orderAmountTv, TextView phoneTv, RecyclerView recyclerView,
      TextView stateDesTv, FrameLayout topLL, View topView, TextView tuikuanBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adressTv = adressTv;
    this.amountTv = amountTv;
    this.consigneeTv = consigneeTv;
    this.expressPayTv = expressPayTv;
    this.orderAmountTv = orderAmountTv;
    this.phoneTv = phoneTv;
    this.recyclerView = recyclerView;
    this.stateDesTv = stateDesTv;
    this.topLL = topLL;
    this.topView = topView;
    this.tuikuanBt = tuikuanBt;
  }

  /**
   * Implementations must both store the value in mGoods and mark the binding dirty; assigning
   * mGoods alone leaves the views unchanged until some other rebind happens.
   */
  public abstract void setGoods(@Nullable ItemGoodsBean goods);

  @Nullable
  public ItemGoodsBean getGoods() {
    return mGoods;
  }

  @NonNull
  public static ActivityTuiKuanTuiHuoInfoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuiKuanTuiHuoInfoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTuiKuanTuiHuoInfoDescBinding>inflateInternal(inflater, R.layout.activity_tui_kuan_tui_huo_info_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuiKuanTuiHuoInfoDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuiKuanTuiHuoInfoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTuiKuanTuiHuoInfoDescBinding>inflateInternal(inflater, R.layout.activity_tui_kuan_tui_huo_info_desc, null, false, component);
  }

  public static ActivityTuiKuanTuiHuoInfoDescBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuiKuanTuiHuoInfoDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so view must be the root of this layout.
    return (ActivityTuiKuanTuiHuoInfoDescBinding)bind(component, view, R.layout.activity_tui_kuan_tui_huo_info_desc);
  }
}
