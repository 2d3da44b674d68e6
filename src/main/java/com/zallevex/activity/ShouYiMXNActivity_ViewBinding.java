/*
 * Connects ShouYiMXNActivity to its layout: the constructor assigns the activity's view fields and
 * routes backView clicks to onViewClicked, and unbind reverses both.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;

public class ShouYiMXNActivity_ViewBinding implements Unbinder {
  private ShouYiMXNActivity target;

  private View backView;

  public ShouYiMXNActivity_ViewBinding(ShouYiMXNActivity target) {
    // Looks views up in the activity's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ShouYiMXNActivity_ViewBinding(final ShouYiMXNActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here at startup.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    backView = view;
    // Debounced: a second click before the main thread's next pass is dropped, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShouYiMXNActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewRight = null;
    target.viewBar = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
