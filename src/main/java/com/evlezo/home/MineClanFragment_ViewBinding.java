/*
 * Connects MineClanFragment's fields and click handling to the views in its layout. The
 * constructor looks up each required view by id, stores the typed fields on the fragment and wires
 * six views to target.onViewClicked through debouncing listeners. It also keeps each clicked view
 * so that unbind can detach it later. unbind clears the fragment's fields and listeners and may
 * run only once.
 */
package com.evlezo.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class MineClanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null value to detect a second call.
   */
  private MineClanFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View shopClickView;
  private View shareClickView;
  private View inviteClickView;
  private View clickView;
  private View searchClickView;
  private View chaKanClickView;

  public MineClanFragment_ViewBinding(final MineClanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or has the wrong type;
    // the quoted text names the field in that error.
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.imageBg, "field 'imageBg'", ImageView.class);
    target.imageHeaderBg = Utils.findRequiredViewAsType(source, R.id.imageHeaderBg, "field 'imageHeaderBg'", ImageView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    // A view that is both a field and a click target is found once, cast to the field's type,
    // stored and then given its listener.
    view = Utils.findRequiredView(source, R.id.fen_shop, "field 'textShop' and method 'onViewClicked'");
    target.textShop = Utils.castView(view, R.id.fen_shop, "field 'textShop'", TextView.class);
    shopClickView = view;
    // The debouncing listener turns rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fen_share, "field 'textShare' and method 'onViewClicked'");
    target.textShare = Utils.castView(view, R.id.fen_share, "field 'textShare'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fen_invite, "field 'textInvite' and method 'onViewClicked'");
    target.textInvite = Utils.castView(view, R.id.fen_invite, "field 'textInvite'", TextView.class);
    inviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // imageBack, viewSearch and imageChaKan get only a click listener, with no matching field on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewSearch, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageChaKan, "method 'onViewClicked'");
    chaKanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineClanFragment target = this.target;
    // A second unbind call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBg = null;
    target.imageHeaderBg = null;
    target.viewBar = null;
    target.textTitle = null;
    target.textNum = null;
    target.textShop = null;
    target.textShare = null;
    target.textInvite = null;
    target.tablayout = null;
    target.viewPager = null;

    // Removing the listeners means these views no longer hold a reference to the fragment.
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    inviteClickView.setOnClickListener(null);
    inviteClickView = null;
    clickView.setOnClickListener(null);
    clickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    chaKanClickView.setOnClickListener(null);
    chaKanClickView = null;
  }
}
