/*
 * Looks up the activity's title, bar, progress bar, web view and two image views in a root view,
 * storing each in the activity's fields. It also routes clicks on the back image to the activity's
 * onViewClicked. Each lookup throws if the id is absent or the view has another type, so the
 * layout must contain all six. unbind reverses the binding and may run only once.
 */
package com.welvitro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;
import com.tencent.smtt.sdk.WebView;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  /**
   * Kept so unbind can detach the click listener from the very view that received it.
   */
  private View viewImageBack;

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    // With no root given, lookups search the whole window through its decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // The view is fetched once and then cast, because the same instance serves both as the
    // imageBack field and as the click target.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    // The anonymous listener captures target and forwards each click it accepts to onViewClicked
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.my_webview_activity_right_iv = Utils.findRequiredViewAsType(source, R.id.my_webview_activity_right_iv, "field 'my_webview_activity_right_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // nulling the fields again.
    this.target = null;

    target.textTitle = null;
    target.viewBar = null;
    target.progressBar = null;
    target.mWebView = null;
    target.imageBack = null;
    target.my_webview_activity_right_iv = null;

    // Removing the listener drops the listener's captured reference to the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
