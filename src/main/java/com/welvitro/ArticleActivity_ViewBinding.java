/*
 * Binds the activity's views by id: viewBar, mViewPager and btnSure. It routes clicks on btnLeft
 * to onViewClicked through a debouncing listener, so rapid repeat taps run once. unbind clears
 * every field it set and may run only once.
 */
package com.welvitro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  private View viewOnViewClicked;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", Button.class);
    // btnLeft is kept only to wire its click and to remove that listener again in unbind.
    viewOnViewClicked = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    viewOnViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.mViewPager = null;
    target.btnSure = null;

    viewOnViewClicked.setOnClickListener(null);
    viewOnViewClicked = null;
  }
}
