/*
 * Finds the required views in the inflated layout, assigns them to the fragment's fields and
 * routes textViewRight clicks to onViewClicked. The fragment holds this object as its Unbinder,
 * and unbind later clears those fields and the listener.
 */
package com.zallevex.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.gifview.library.GifView;
import com.zallevex.R;

public class JingLingVIPFragment_ViewBinding implements Unbinder {
  private JingLingVIPFragment target;

  private View textViewRightView;

  public JingLingVIPFragment_ViewBinding(final JingLingVIPFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field and method in the error message.
    view = Utils.findRequiredView(source, R.id.textViewRight, "field 'textViewRight' and method 'onViewClicked'");
    target.textViewRight = Utils.castView(view, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    textViewRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gifView, "field 'gifView'", GifView.class);
  }

  @Override
  public void unbind() {
    JingLingVIPFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewRight = null;
    target.viewBar = null;
    target.webView = null;
    target.gifView = null;

    textViewRightView.setOnClickListener(null);
    textViewRightView = null;
  }
}
