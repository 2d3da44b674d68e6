/*
 * Connects ChuangJianFXActivity to its layout: the constructor looks up each view by id, stores it
 * in the activity's package-visible fields, and routes eight clickable views to onViewClicked
 * through ButterKnife debouncing listeners. unbind reverses all of this and can run only once,
 * because it clears target and throws when target is already null. The clickable views are also
 * kept in this object so unbind can detach their listeners after the activity's fields have been
 * cleared.
 */
package com.zallevex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;
import com.zallevex.customview.HorizontalView;
import com.zallevex.customview.MyEasyRecyclerView;

public class ChuangJianFXActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ChuangJianFXActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener.
   */
  private View viewFinish;

  private View viewTips;

  private View viewFuZhi;

  private View viewPingLiangCT;

  private View viewWeiXin;

  private View viewPengYouQuan;

  private View view02;

  private View view03;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public ChuangJianFXActivity_ViewBinding(ChuangJianFXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuangJianFXActivity_ViewBinding(final ChuangJianFXActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same look-up, store and listener steps repeat for
    // every id.
    View view;
    // The required look-ups throw when an id is missing or the view is not the expected type; the
    // quoted field name goes into that error message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.editTitle, "field 'editTitle'", EditText.class);
    target.recyclerViewH = Utils.findRequiredViewAsType(source, R.id.recyclerViewH, "field 'recyclerViewH'", MyEasyRecyclerView.class);
    target.horizontalView = Utils.findRequiredViewAsType(source, R.id.horizontalView, "field 'horizontalView'", HorizontalView.class);
    target.editDes = Utils.findRequiredViewAsType(source, R.id.editDes, "field 'editDes'", EditText.class);
    target.text01 = Utils.findRequiredViewAsType(source, R.id.text01, "field 'text01'", TextView.class);
    target.image02 = Utils.findRequiredViewAsType(source, R.id.image02, "field 'image02'", ImageView.class);
    target.text02 = Utils.findRequiredViewAsType(source, R.id.text02, "field 'text02'", TextView.class);
    target.image03 = Utils.findRequiredViewAsType(source, R.id.image03, "field 'image03'", ImageView.class);
    target.text03 = Utils.findRequiredViewAsType(source, R.id.text03, "field 'text03'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewFinish, "method 'onViewClicked'");
    viewFinish = view;
    // Every clickable view forwards to the same onViewClicked, which tells them apart by id; the
    // debouncing listener drops a repeated click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewTips, "method 'onViewClicked'");
    viewTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewFuZhi, "method 'onViewClicked'");
    viewFuZhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewPingLiangCT, "method 'onViewClicked'");
    viewPingLiangCT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewWeiXin, "method 'onViewClicked'");
    viewWeiXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewPengYouQuan, "method 'onViewClicked'");
    viewPengYouQuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view02, "method 'onViewClicked'");
    view02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view03, "method 'onViewClicked'");
    view03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuangJianFXActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.textViewTitle = null;
    target.viewBar = null;
    target.textTips = null;
    target.editTitle = null;
    target.recyclerViewH = null;
    target.horizontalView = null;
    target.editDes = null;
    target.text01 = null;
    target.image02 = null;
    target.text02 = null;
    target.image03 = null;
    target.text03 = null;
    target.textNum = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
    viewFuZhi.setOnClickListener(null);
    viewFuZhi = null;
    viewPingLiangCT.setOnClickListener(null);
    viewPingLiangCT = null;
    viewWeiXin.setOnClickListener(null);
    viewWeiXin = null;
    viewPengYouQuan.setOnClickListener(null);
    viewPengYouQuan = null;
    view02.setOnClickListener(null);
    view02 = null;
    view03.setOnClickListener(null);
    view03 = null;
  }
}
