/*
 * Wires FissionConsumeActivity to its layout. It finds each required view under the supplied root,
 * stores it in the activity's fields, and sends clicks on the back image, the right title text and
 * add_liebian to onViewClicked. The three clickable views are also held here so unbind can remove
 * their listeners. unbind may run only once and leaves the activity's view fields null.
 */
package com.zallevex.leo.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevex.R;

public class FissionConsumeActivity_ViewBinding implements Unbinder {
  private FissionConsumeActivity target;

  private View viewImageBack;

  private View viewTextViewRight;

  private View viewAddLiebian;

  public FissionConsumeActivity_ViewBinding(FissionConsumeActivity target) {
    // When only the activity is given, the decor view of its window serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public FissionConsumeActivity_ViewBinding(final FissionConsumeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the description text if the id is missing from the layout,
    // so a successful bind never leaves a field null.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.image_back, "field 'mImageBack'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'mTextViewTitle'", TextView.class);
    target.mImageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'mImageViewRight'", ImageView.class);
    // textViewRight is both a field, whose text the activity sets after a refresh, and a click
    // source handled by onViewClicked.
    view = Utils.findRequiredView(source, R.id.textViewRight, "field 'mTextViewRight' and method 'onViewClicked'");
    target.mTextViewRight = Utils.castView(view, R.id.textViewRight, "field 'mTextViewRight'", TextView.class);
    viewTextViewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'mViewBar'", LinearLayout.class);
    target.mTopLL = Utils.findRequiredViewAsType(source, R.id.topLL, "field 'mTopLL'", FrameLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // add_liebian is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.add_liebian, "method 'onViewClicked'");
    viewAddLiebian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FissionConsumeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTextViewTitle = null;
    target.mImageViewRight = null;
    target.mTextViewRight = null;
    target.mViewBar = null;
    target.mTopLL = null;
    target.mRecycler = null;
    target.mSmartRefresh = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTextViewRight.setOnClickListener(null);
    viewTextViewRight = null;
    viewAddLiebian.setOnClickListener(null);
    viewAddLiebian = null;
  }
}
