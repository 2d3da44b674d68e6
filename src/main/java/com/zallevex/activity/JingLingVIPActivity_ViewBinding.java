/*
 * Connects the layout's views to JingLingVIPActivity. It finds each required view under the given
 * root, stores it in the activity's fields, and sends clicks on textViewRight and btn_back to
 * onViewClicked through debouncing listeners. The two clicked views are kept so unbind can remove
 * their listeners; unbind also clears the activity fields and may run only once.
 */
package com.zallevex.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.gifview.library.GifView;
import com.zallevex.R;

public class JingLingVIPActivity_ViewBinding implements Unbinder {
  private JingLingVIPActivity target;

  private View textViewRightView;

  private View otherClickView;

  public JingLingVIPActivity_ViewBinding(JingLingVIPActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public JingLingVIPActivity_ViewBinding(final JingLingVIPActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; this text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.textViewRight, "field 'textViewRight' and method 'onViewClicked'");
    target.textViewRight = Utils.castView(view, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    textViewRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gifView, "field 'gifView'", GifView.class);
    // btn_back has no field; the view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    JingLingVIPActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewRight = null;
    target.viewBar = null;
    target.webView = null;
    target.gifView = null;

    textViewRightView.setOnClickListener(null);
    textViewRightView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
  }
}
