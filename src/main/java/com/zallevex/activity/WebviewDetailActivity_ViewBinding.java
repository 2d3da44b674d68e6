/*
 * Binds WebviewDetailActivity's web view, comment field, rows, progress bar and counters from a
 * layout tree. Clicks on the like row, comment row, confirm text, back, finish and share views are
 * all routed to target.onViewClicked, which decides by view id what happens. Required lookups
 * throw at bind time with the quoted description when an id is missing or has the wrong type.
 * Every clickable view is also kept in a private field so unbind can remove its listener after the
 * activity's fields are cleared.
 */
package com.zallevex.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WebviewDetailActivity_ViewBinding implements Unbinder {
  private WebviewDetailActivity target;

  private View viewZanView;

  private View textSureView;

  private View viewPingLView;

  private View imageBackView;

  private View imageFinishView;

  private View imageShareView;

  public WebviewDetailActivity_ViewBinding(WebviewDetailActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  public WebviewDetailActivity_ViewBinding(final WebviewDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step for fields that carry no
    // click handler.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.editContact = Utils.findRequiredViewAsType(source, R.id.editContact, "field 'editContact'", EditText.class);
    // For views that are both a field and a click target, the view is found once, cast for the
    // field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.viewZan, "field 'viewZan' and method 'onViewClicked'");
    target.viewZan = Utils.castView(view, R.id.viewZan, "field 'viewZan'", LinearLayout.class);
    viewZanView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewPingL, "field 'viewPingL' and method 'onViewClicked'");
    target.viewPingL = Utils.castView(view, R.id.viewPingL, "field 'viewPingL'", LinearLayout.class);
    viewPingLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSure, "field 'textSure' and method 'onViewClicked'");
    target.textSure = Utils.castView(view, R.id.textSure, "field 'textSure'", TextView.class);
    textSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textZan = Utils.findRequiredViewAsType(source, R.id.textZan, "field 'textZan'", TextView.class);
    target.textPingL = Utils.findRequiredViewAsType(source, R.id.textPingL, "field 'textPingL'", TextView.class);
    // Back, finish and share have no field in the activity; they exist here only to carry a click
    // handler.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageFinish, "method 'onViewClicked'");
    imageFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageShare, "method 'onViewClicked'");
    imageShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WebviewDetailActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.webView = null;
    target.editContact = null;
    target.viewZan = null;
    target.viewPingL = null;
    target.textSure = null;
    target.viewBar = null;
    target.progressBar = null;
    target.textZan = null;
    target.textPingL = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target.
    viewZanView.setOnClickListener(null);
    viewZanView = null;
    viewPingLView.setOnClickListener(null);
    viewPingLView = null;
    textSureView.setOnClickListener(null);
    textSureView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageFinishView.setOnClickListener(null);
    imageFinishView = null;
    imageShareView.setOnClickListener(null);
    imageShareView = null;
  }
}
