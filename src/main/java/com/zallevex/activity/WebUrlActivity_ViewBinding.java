/*
 * Connects WebUrlActivity's view fields and click handlers to views found in a layout tree, and
 * undoes the connection on unbind. Each required lookup fails at bind time with the quoted
 * description if the id is missing or has the wrong type. Clicks on textViewRight and imageBack
 * both reach target.onViewClicked through a debouncing listener. The clickable views are also kept
 * in their own fields so unbind can detach their listeners after the activity's fields are
 * cleared.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WebUrlActivity_ViewBinding implements Unbinder {
  private WebUrlActivity target;

  private View textViewRightView;

  private View imageBackView;

  public WebUrlActivity_ViewBinding(WebUrlActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public WebUrlActivity_ViewBinding(final WebUrlActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    // Looks the view up once, then casts it for the field and keeps the raw view for the listener.
    view = Utils.findRequiredView(source, R.id.textViewRight, "field 'textViewRight' and method 'onViewClicked'");
    target.textViewRight = Utils.castView(view, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    textViewRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WebUrlActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewRight = null;
    target.viewBar = null;
    target.mLinearLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    textViewRightView.setOnClickListener(null);
    textViewRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
