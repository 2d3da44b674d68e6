/*
 * Wires `WodeBianMeiExpressmailActivity` to its layout. The constructor looks up each required
 * view by id and assigns it straight into the activity's package-visible fields. It also attaches
 * debounced click listeners to the back and pickup views, which forward to `onclick`. `unbind`
 * reverses all of this and may run only once.
 */
package com.zallevex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeBianMeiExpressmailActivity_ViewBinding implements Unbinder {
  private WodeBianMeiExpressmailActivity target;

  private View backView;

  private View telKuaidiBtView;

  public WodeBianMeiExpressmailActivity_ViewBinding(WodeBianMeiExpressmailActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WodeBianMeiExpressmailActivity_ViewBinding(final WodeBianMeiExpressmailActivity target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws when the id is absent, naming the field in the message.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewNamePhone = Utils.findRequiredViewAsType(source, R.id.textViewNamePhone, "field 'textViewNamePhone'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    // The view is kept in a field so that `unbind` can later remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclick'");
    backView = view;
    // `DebouncingOnClickListener` ignores clicks that arrive immediately after one it has just
    // handled, which prevents double dispatch to `onclick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel_kuaidiBt, "method 'onclick'");
    telKuaidiBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WodeBianMeiExpressmailActivity target = this.target;
    // Clearing `target` first makes a second `unbind` call fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.textViewNamePhone = null;
    target.textAddress = null;
    target.recyclerView = null;
    target.intro = null;

    // The listeners are removed so the views no longer reference the activity through the
    // anonymous classes.
    backView.setOnClickListener(null);
    backView = null;
    telKuaidiBtView.setOnClickListener(null);
    telKuaidiBtView = null;
  }
}
