/*
 * Gives typed access to the views of activity_wode_shou_hou_sheng_qing and to one bindable
 * variable, num, held as a nullable Integer. A concrete subclass implements setNum to store mNum
 * and schedule a rebind, and getNum returns whatever was last stored, which is null before the
 * first set. The inflate and bind overloads pass DataBindingUtil's default component when none is
 * given and resolve this layout's id through ViewDataBinding.
 */
package com.zallevex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.customview.GridView4ScrollView;

public abstract class ActivityWodeShouHouShengQingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCountTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final Button btnTiJiao;

  @NonNull
  public final LinearLayout chooseLL;

  /**
   * An EditText, so its content can be changed by the user and read back as text.
   */
  @NonNull
  public final EditText curMoneyTv;

  @NonNull
  public final TextView descTv;

  /**
   * Typed as GridView4ScrollView, so the constructor argument must be that class.
   */
  @NonNull
  public final GridView4ScrollView gridView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView lessCountTv;

  @NonNull
  public final TextView numberCountTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final AppCompatRadioButton rb1;

  @NonNull
  public final AppCompatRadioButton rb2;

  /**
   * Also an EditText, so its content comes from user input.
   */
  @NonNull
  public final EditText returnDesTv;

  @NonNull
  public final TextView returnReasonTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as LinearLayout in this layout, so the constructor argument must be that type.
   */
  @NonNull
  public final LinearLayout topLL;

  /**
   * Boxed, so null is possible; unboxing the result of getNum throws NullPointerException if
   * setNum has not been given a value.
   */
  @Bindable
  protected Integer mNum;

  /**
   * Stores the eighteen views exactly as passed; many share the TextView or EditText type, so a
   * misordered call still compiles but attaches the wrong view to a field.
   */
  protected ActivityWodeShouHouShengQingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCountTv, TextView amountTv, Button btnTiJiao,
      LinearLayout chooseLL, EditText curMoneyTv, TextView descTv, GridView4ScrollView gridView,
      ImageView imageIv, TextView lessCountTv, TextView numberCountTv, TextView numberTv,
      TextView priceTv, AppCompatRadioButton rb1, AppCompatRadioButton rb2, EditText returnDesTv,
      TextView returnReasonTv, TextView titleTv, LinearLayout topLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCountTv = addCountTv;
    this.amountTv = amountTv;
    this.btnTiJiao = btnTiJiao;
    this.chooseLL = chooseLL;
    this.curMoneyTv = curMoneyTv;
    this.descTv = descTv;
    this.gridView = gridView;
    this.imageIv = imageIv;
    this.lessCountTv = lessCountTv;
    this.numberCountTv = numberCountTv;
    this.numberTv = numberTv;
    this.priceTv = priceTv;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.returnDesTv = returnDesTv;
    this.returnReasonTv = returnReasonTv;
    this.titleTv = titleTv;
    this.topLL = topLL;
  }

  /**
   * Implementations must store the value in mNum and mark the binding dirty; assigning mNum alone
   * leaves the views unchanged.
   */
  public abstract void setNum(@Nullable Integer num);

  @Nullable
  public Integer getNum() {
    return mNum;
  }

  @NonNull
  public static ActivityWodeShouHouShengQingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the result is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWodeShouHouShengQingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWodeShouHouShengQingBinding>inflateInternal(inflater, R.layout.activity_wode_shou_hou_sheng_qing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWodeShouHouShengQingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWodeShouHouShengQingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWodeShouHouShengQingBinding>inflateInternal(inflater, R.layout.activity_wode_shou_hou_sheng_qing, null, false, component);
  }

  public static ActivityWodeShouHouShengQingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWodeShouHouShengQingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so view must be the root of this layout.
    return (ActivityWodeShouHouShengQingBinding)bind(component, view, R.layout.activity_wode_shou_hou_sheng_qing);
  }
}
