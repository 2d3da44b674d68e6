/*
 * Binds the views of a PartnerChooseActivity to its fields and sends clicks on five of them to the
 * activity's single onViewClicked method, through Butter Knife's Unbinder contract. The
 * constructor looks up each required view under a root view and casts it where the field needs a
 * specific type. Each clicked view is also kept in its own field so that unbind can detach its
 * listener later. unbind clears the activity's view fields and those listeners, and calling it a
 * second time throws.
 */
package com.evlezo.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevex.R;

public class PartnerChooseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PartnerChooseActivity target;

  /**
   * This field and the four below hold the views that received click listeners. Each is kept only
   * so unbind can reset its listener to null.
   */
  private View view2131297530;

  private View view2131300213;

  private View view2131297728;

  private View view2131296536;

  private View view2131299146;

  /**
   * Binds against the window's decor view. Because every lookup below is required, the activity's
   * layout must already be set when this runs.
   */
  public PartnerChooseActivity_ViewBinding(PartnerChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerChooseActivity_ViewBinding(final PartnerChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field in that error. A layout missing any of these ids therefore fails here at
    // bind time.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    view2131297530 = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners forward to the same onViewClicked, so that method must tell the views
        // apart by the id of the view passed in.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rvBottom, "field 'rvBottom'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // tvSure is both a typed field and a click target, so it is looked up once and reused for the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    view2131300213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewRight, "field 'imageViewRight' and method 'onViewClicked'");
    target.imageViewRight = Utils.castView(view, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    view2131297728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", ConstraintLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.include = Utils.findRequiredView(source, R.id.include, "field 'include'");
    target.viewSelect = Utils.findRequiredView(source, R.id.viewSelect, "field 'viewSelect'");
    target.textSelect = Utils.findRequiredViewAsType(source, R.id.textSelect, "field 'textSelect'", TextView.class);
    target.imageSelect = Utils.findRequiredViewAsType(source, R.id.imageSelect, "field 'imageSelect'", ImageView.class);
    // Views bound only for their click handler
    view = Utils.findRequiredView(source, R.id.backSearch, "method 'onViewClicked'");
    // The two click-only views have no field on the activity, so this stored reference is the only
    // handle unbind has for detaching their listeners.
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchTv, "method 'onViewClicked'");
    view2131299146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any work. A second call then
    // sees null and throws IllegalStateException instead of clearing twice.
    PartnerChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.imageBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.rvBottom = null;
    target.refresh = null;
    target.tvSure = null;
    target.imageViewRight = null;
    target.llSearch = null;
    target.searchEt = null;
    target.include = null;
    target.viewSelect = null;
    target.textSelect = null;
    target.imageSelect = null;

    // The listeners are reset so the views no longer hold the anonymous listeners, which capture
    // the activity.
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131300213.setOnClickListener(null);
    view2131300213 = null;
    view2131297728.setOnClickListener(null);
    view2131297728 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131299146.setOnClickListener(null);
    view2131299146 = null;
  }
}
