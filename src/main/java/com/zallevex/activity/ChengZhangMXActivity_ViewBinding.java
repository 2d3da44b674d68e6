/*
 * Connects ChengZhangMXActivity to its layout: the constructor finds viewBar, textDes, textJiFen
 * and recyclerView in the given root and sets them on the activity, then routes clicks on back and
 * btnDuiHuan to onViewClicked; unbind clears the fields and listeners.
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

public class ChengZhangMXActivity_ViewBinding implements Unbinder {
  private ChengZhangMXActivity target;

  private View viewBack;

  private View viewBtnDuiHuan;

  public ChengZhangMXActivity_ViewBinding(ChengZhangMXActivity target) {
    // Uses the activity's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChengZhangMXActivity_ViewBinding(final ChengZhangMXActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or its view has another type, naming the field in the message.
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.textDes = Utils.findRequiredViewAsType(source, R.id.textDes, "field 'textDes'", TextView.class);
    target.textJiFen = Utils.findRequiredViewAsType(source, R.id.textJiFen, "field 'textJiFen'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // Debouncing drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDuiHuan, "method 'onViewClicked'");
    viewBtnDuiHuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChengZhangMXActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textDes = null;
    target.textJiFen = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnDuiHuan.setOnClickListener(null);
    viewBtnDuiHuan = null;
  }
}
