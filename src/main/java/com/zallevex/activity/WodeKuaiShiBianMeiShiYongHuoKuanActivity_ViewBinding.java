/*
 * Connects the activity's layout views to its fields and routes clicks on the back image to
 * onclick; unbind detaches all of them again.
 */
package com.zallevex.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class WodeKuaiShiBianMeiShiYongHuoKuanActivity_ViewBinding implements Unbinder {
  private WodeKuaiShiBianMeiShiYongHuoKuanActivity target;

  private View onclickView;

  public WodeKuaiShiBianMeiShiYongHuoKuanActivity_ViewBinding(WodeKuaiShiBianMeiShiYongHuoKuanActivity target) {
    // Uses the window's decor view as the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public WodeKuaiShiBianMeiShiYongHuoKuanActivity_ViewBinding(
          final WodeKuaiShiBianMeiShiYongHuoKuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the quoted field name in the message.
    target.viewBar = Utils.findRequiredView(source, com.zallevex.R.id.statusBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, com.zallevex.R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, com.zallevex.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.zallevex.R.id.backimg, "method 'onclick'");
    onclickView = view;
    // Uses DebouncingOnClickListener, so rapid repeated clicks are filtered before they reach
    // onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WodeKuaiShiBianMeiShiYongHuoKuanActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.recyclerView = null;
    target.swipe = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    onclickView.setOnClickListener(null);
    onclickView = null;
  }
}
