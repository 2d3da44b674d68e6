/*
 * Wires `DingDanLieBiaoZuiJinActivity`'s views at bind time. It assigns the placeholder bar, list,
 * input field and search button fields, and sends clicks on the search, back and delete views to
 * the activity's `onclick`, which tells them apart by id. `unbind` nulls the fields, detaches all
 * three listeners and refuses to run twice.
 */
package com.zallevex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class DingDanLieBiaoZuiJinActivity_ViewBinding implements Unbinder {
  private DingDanLieBiaoZuiJinActivity target;

  private View viewSearchBt;

  private View viewBackBt;

  private View viewDelBt;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public DingDanLieBiaoZuiJinActivity_ViewBinding(DingDanLieBiaoZuiJinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DingDanLieBiaoZuiJinActivity_ViewBinding(final DingDanLieBiaoZuiJinActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong view type.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    // The search button is both a field and a click target: found once, then cast to `TextView`
    // for the field.
    view = Utils.findRequiredView(source, R.id.searchBt, "field 'searchBt' and method 'onclick'");
    target.searchBt = Utils.castView(view, R.id.searchBt, "field 'searchBt'", TextView.class);
    viewSearchBt = view;
    // The debouncing listener drops rapid repeat taps, so one press cannot post two events or save
    // the term twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBt, "method 'onclick'");
    viewBackBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_bt, "method 'onclick'");
    viewDelBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DingDanLieBiaoZuiJinActivity target = this.target;
    // The first call nulls `target`, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.recyclerView = null;
    target.searchEt = null;
    target.searchBt = null;

    // Detaching listeners stops the views from keeping the activity reachable after unbinding.
    viewSearchBt.setOnClickListener(null);
    viewSearchBt = null;
    viewBackBt.setOnClickListener(null);
    viewBackBt = null;
    viewDelBt.setOnClickListener(null);
    viewDelBt = null;
  }
}
