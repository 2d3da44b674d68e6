/*
 * Connects BindWXActivity's annotated fields and its click handler to views found under a given
 * root, and undoes that in unbind. Both click targets forward to the same onViewClicked, which
 * branches on the view id.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class BindWXActivity_ViewBinding implements Unbinder {
  private BindWXActivity target;

  private View view2131297530;

  private View view2131296621;

  public BindWXActivity_ViewBinding(BindWXActivity target) {
    // With no root given, the activity's window decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindWXActivity_ViewBinding(final BindWXActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, naming the field in the message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.view_bar, "field 'viewBar'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onViewClicked'");
    // Kept so unbind can later detach the listener from this exact view.
    view2131297530 = view;
    // The debouncing listener ignores repeated taps in quick succession, so btnBind cannot easily
    // send two bind requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBind, "method 'onViewClicked'");
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BindWXActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textViewTitle = null;
    target.viewBar = null;
    target.editName = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
  }
}
