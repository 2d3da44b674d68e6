/*
 * Connects a ChaoTActivity to its layout through Butter Knife. The constructor looks up each view
 * by id under the source view and assigns it to the activity's field. It routes clicks on
 * imageGouWuChe, top, back and imageKeFu to the activity's onViewClicked. It keeps its own
 * references to those clicked views so that unbind can detach their listeners and then clear every
 * field it set.
 */
package com.zallevex.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;
import com.zallevex.customview.ResizableImageView;

public class ChaoTActivity_ViewBinding implements Unbinder {
  private ChaoTActivity target;

  /**
   * Held only so unbind can remove the click listeners. back and imageKeFu have no field on the
   * activity.
   */
  private View viewBack;

  private View viewImageGouWuChe;

  private View viewTop;

  private View viewImageKeFu;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ChaoTActivity_ViewBinding(ChaoTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChaoTActivity_ViewBinding(final ChaoTActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException naming the field, so a
    // mismatched layout fails at bind time.
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.imageTop, "field 'imageTop'", ResizableImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.viewBanner = Utils.findRequiredViewAsType(source, R.id.viewBanner, "field 'viewBanner'", ConstraintLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.imageGouWuChe, "field 'imageGouWuChe' and method 'onViewClicked'");
    target.imageGouWuChe = Utils.castView(view, R.id.imageGouWuChe, "field 'imageGouWuChe'", ImageView.class);
    viewImageGouWuChe = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "field 'top' and method 'onViewClicked'");
    target.top = Utils.castView(view, R.id.top, "field 'top'", FloatingActionButton.class);
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageKeFu, "method 'onViewClicked'");
    viewImageKeFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChaoTActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTop = null;
    target.textViewTitle = null;
    target.viewBar = null;
    target.banner = null;
    target.gridView = null;
    target.viewBanner = null;
    target.appbar = null;
    target.recyclerView = null;
    target.tablayout = null;
    target.imageGouWuChe = null;
    target.top = null;

    // Listeners are removed so the views stop referring to the activity through the click
    // callbacks.
    viewImageGouWuChe.setOnClickListener(null);
    viewImageGouWuChe = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImageKeFu.setOnClickListener(null);
    viewImageKeFu = null;
  }
}
