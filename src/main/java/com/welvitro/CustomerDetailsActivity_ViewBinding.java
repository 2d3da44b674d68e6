/*
 * Wires a CustomerDetailsActivity to its layout. The constructor looks up each required view,
 * stores the typed view in the activity's fields, and routes the clickable ones to the activity's
 * single onViewClicked handler. unbind reverses all of that. The private View fields hold the
 * clickable views so unbind can detach their listeners, including views the activity has no field
 * for. Construct the binding once after the activity's layout exists, then call unbind exactly
 * once, because a second call throws.
 */
package com.welvitro;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class CustomerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CustomerDetailsActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener. It is assigned in the
   * constructor and nulled in unbind.
   */
  private View textNameView;

  private View viewPhoneView;

  private View btnSureView;

  private View eyesBtView;

  private View clickView;

  private View viewMessageView;

  private View viewCopeNameView;

  private View viewEditView;

  public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's window can be
    // found. The activity's content must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailsActivity_ViewBinding(final CustomerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field or method in that error. The layout must therefore contain every
    // id used below.
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'imageHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.textName, "field 'textName' and method 'onViewClicked'");
    target.textName = Utils.castView(view, R.id.textName, "field 'textName'", TextView.class);
    textNameView = view;
    // Debouncing drops a tap that arrives before the previous click has finished being posted, so
    // a quick double tap calls onViewClicked once. Every clickable view routes to the same method,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.des_handoverIv = Utils.findRequiredViewAsType(source, R.id.des_handoverIv, "field 'des_handoverIv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewPhone, "field 'viewPhone' and method 'onViewClicked'");
    target.viewPhone = Utils.castView(view, R.id.viewPhone, "field 'viewPhone'", LinearLayout.class);
    viewPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyesBt, "field 'eyesBt' and method 'onViewClicked'");
    target.eyesBt = Utils.castView(view, R.id.eyesBt, "field 'eyesBt'", ImageView.class);
    eyesBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.callIv = Utils.findRequiredViewAsType(source, R.id.callIv, "field 'callIv'", ImageView.class);
    target.callTv = Utils.findRequiredViewAsType(source, R.id.callTv, "field 'callTv'", TextView.class);
    target.messageIv = Utils.findRequiredViewAsType(source, R.id.messageIv, "field 'messageIv'", ImageView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    // These four views get only a click listener and no activity field. The reference kept beside
    // each one is what unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewMessage, "method 'onViewClicked'");
    viewMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewCopeName, "method 'onViewClicked'");
    viewCopeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewEdit, "method 'onViewClicked'");
    viewEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailsActivity target = this.target;
    // The field is read into a local and cleared first, so any later unbind call hits this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeader = null;
    target.textName = null;
    target.textPhone = null;
    target.des_handoverIv = null;
    target.viewPhone = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.btnSure = null;
    target.eyesBt = null;
    target.callIv = null;
    target.callTv = null;
    target.messageIv = null;
    target.messageTv = null;

    // Removing each listener breaks the reference from the view to the activity that the anonymous
    // listener holds. These fields are non-null here because the constructor always assigns them.
    textNameView.setOnClickListener(null);
    textNameView = null;
    viewPhoneView.setOnClickListener(null);
    viewPhoneView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    eyesBtView.setOnClickListener(null);
    eyesBtView = null;
    clickView.setOnClickListener(null);
    clickView = null;
    viewMessageView.setOnClickListener(null);
    viewMessageView = null;
    viewCopeNameView.setOnClickListener(null);
    viewCopeNameView = null;
    viewEditView.setOnClickListener(null);
    viewEditView = null;
  }
}
