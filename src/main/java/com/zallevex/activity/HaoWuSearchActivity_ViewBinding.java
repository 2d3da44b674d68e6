/*
 * Fills HaoWuSearchActivity's view fields from its layout and clears them again on unbind.
 */
package com.zallevex.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class HaoWuSearchActivity_ViewBinding implements Unbinder {
  private HaoWuSearchActivity target;

  public HaoWuSearchActivity_ViewBinding(HaoWuSearchActivity target) {
    // With no source view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HaoWuSearchActivity_ViewBinding(HaoWuSearchActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and have the stated type; the quoted field name appears
    // in the exception message when it doesn't.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.wdzbSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wdzbSwipeRefreshLayout, "field 'wdzbSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.wdzbRecyclerView = Utils.findRequiredViewAsType(source, R.id.wdzbRecyclerView, "field 'wdzbRecyclerView'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
  }

  @Override
  public void unbind() {
    HaoWuSearchActivity target = this.target;
    // A second unbind throws because target was already cleared; clearing it first keeps repeated
    // calls from touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.viewBar = null;
    target.imageViewRight = null;
    target.textViewRight = null;
    target.wdzbSwipeRefreshLayout = null;
    target.wdzbRecyclerView = null;
    target.searchEt = null;
  }
}
