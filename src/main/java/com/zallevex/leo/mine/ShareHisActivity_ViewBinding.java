/*
 * Binds ShareHisActivity's view fields and its back-button click for ButterKnife. The constructor
 * looks each view up in the given source, or in the activity's decor view, and casts it to the
 * field's type. It stores each view on the target and fails at once if any required id is missing.
 * unbind reverses this by nulling every field and the click listener, and it refuses a second
 * call.
 */
package com.zallevex.leo.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ShareHisActivity_ViewBinding implements Unbinder {
  private ShareHisActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View imageBackView;

  @UiThread
  public ShareHisActivity_ViewBinding(ShareHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareHisActivity_ViewBinding(final ShareHisActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a burst of presses calls
    // onViewClicked, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'mTextViewTitle'", TextView.class);
    target.mImageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'mImageViewRight'", ImageView.class);
    target.mTextViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'mTextViewRight'", TextView.class);
    target.mViewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'mViewBar'", LinearLayout.class);
    target.mTopLL = Utils.findRequiredViewAsType(source, R.id.topLL, "field 'mTopLL'", FrameLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareHisActivity target = this.target;
    // Guards against a second unbind; the target reference is cleared right after, so this check
    // trips on any later call.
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

    // Removes the listener so the view no longer holds the anonymous class that refers to the
    // activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
