/*
 * Connects the fragment's bound view fields and its onViewClicked handler to views in the given
 * layout, and clears them again in unbind.
 */
package com.zallevex.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;

public class BaoKuanXCFragment_ViewBinding implements Unbinder {
  private BaoKuanXCFragment target;

  /**
   * Views whose click listeners are kept so unbind can remove them.
   */
  private View view7f090507;

  private View view7f090540;

  @UiThread
  public BaoKuanXCFragment_ViewBinding(final BaoKuanXCFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so every bound id must exist
    // there.
    target.cateRecyclerView = Utils.findRequiredViewAsType(source, R.id.cateRecyclerView, "field 'cateRecyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageDown, "field 'imageDown' and method 'onViewClicked'");
    target.imageDown = Utils.castView(view, R.id.imageDown, "field 'imageDown'", ImageView.class);
    view7f090507 = view;
    // The debouncing listener ignores rapid repeat clicks. Both imageDown and imageSouSuo call
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.line01 = Utils.findRequiredView(source, R.id.line01, "field 'line01'");
    target.tl3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tl3'", SegmentTabLayout.class);
    target.viewShuCai = Utils.findRequiredViewAsType(source, R.id.viewShuCai, "field 'viewShuCai'", LinearLayout.class);
    target.viewCate = Utils.findRequiredViewAsType(source, R.id.viewCate, "field 'viewCate'", LinearLayout.class);
    // imageSouSuo has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.imageSouSuo, "method 'onViewClicked'");
    view7f090540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoKuanXCFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cateRecyclerView = null;
    target.imageDown = null;
    target.recyclerView = null;
    target.line01 = null;
    target.tl3 = null;
    target.viewShuCai = null;
    target.viewCate = null;

    // Removes the click listeners so the views no longer point back to the fragment.
    view7f090507.setOnClickListener(null);
    view7f090507 = null;
    view7f090540.setOnClickListener(null);
    view7f090540 = null;
  }
}
