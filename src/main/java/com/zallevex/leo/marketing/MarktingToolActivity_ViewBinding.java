/*
 * Connects MarktingToolActivity's fields and click handling to the inflated layout. The
 * constructor finds each required view by id, casts it, and stores it in the activity. Five of the
 * views get a DebouncingOnClickListener that forwards to the activity's onClick. Those five views
 * are also kept here so that unbind can remove their listeners. unbind clears the activity's
 * fields and may be called only once.
 */
package com.zallevex.leo.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RLinearLayout;
import com.zallevex.R;

public class MarktingToolActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private MarktingToolActivity target;

  /**
   * Kept only so unbind can detach the listener that holds a reference to the activity.
   */
  private View imageBackView;

  private View hexiaoLinView;

  private View youhuiLinView;

  private View jiluLinView;

  private View liebianLinView;

  public MarktingToolActivity_ViewBinding(MarktingToolActivity target) {
    // Searches the activity's decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MarktingToolActivity_ViewBinding(final MarktingToolActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is absent or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onClick'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener drops repeated clicks that arrive before the main thread resets it,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views have no click handler, so they are looked up and cast in one step and not stored
    // here.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'mTextViewTitle'", TextView.class);
    target.mImageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'mImageViewRight'", ImageView.class);
    target.mTextViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'mTextViewRight'", TextView.class);
    target.mViewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'mViewBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hexiao_lin, "field 'mHexiaoLin' and method 'onClick'");
    target.mHexiaoLin = Utils.castView(view, R.id.hexiao_lin, "field 'mHexiaoLin'", RLinearLayout.class);
    hexiaoLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.youhui_lin, "field 'mYouhuiLin' and method 'onClick'");
    target.mYouhuiLin = Utils.castView(view, R.id.youhui_lin, "field 'mYouhuiLin'", RLinearLayout.class);
    youhuiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jilu_lin, "field 'mJiluLin' and method 'onClick'");
    target.mJiluLin = Utils.castView(view, R.id.jilu_lin, "field 'mJiluLin'", RLinearLayout.class);
    jiluLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.liebian_lin, "field 'mLiebianLin' and method 'onClick'");
    target.mLiebianLin = Utils.castView(view, R.id.liebian_lin, "field 'mLiebianLin'", RLinearLayout.class);
    liebianLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MarktingToolActivity target = this.target;
    // A second unbind fails loudly rather than dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree.
    target.mImageBack = null;
    target.mTextViewTitle = null;
    target.mImageViewRight = null;
    target.mTextViewRight = null;
    target.mViewBar = null;
    target.mHexiaoLin = null;
    target.mYouhuiLin = null;
    target.mJiluLin = null;
    target.mLiebianLin = null;

    // Listeners are removed before the views are dropped, so later taps no longer reach the
    // activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    hexiaoLinView.setOnClickListener(null);
    hexiaoLinView = null;
    youhuiLinView.setOnClickListener(null);
    youhuiLinView = null;
    jiluLinView.setOnClickListener(null);
    jiluLinView = null;
    liebianLinView.setOnClickListener(null);
    liebianLinView = null;
  }
}
