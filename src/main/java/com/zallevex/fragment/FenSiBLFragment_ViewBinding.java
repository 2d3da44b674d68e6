/*
 * Connects a fragment's fields and click handling to the views inside a given root view. The
 * constructor looks up each required view by resource id, casts it and stores it in the matching
 * field of the target. It also gives five views a click listener that sends every click to the
 * same target.onViewClicked(View) method. unbind() undoes all of this. It may run only once per
 * binding, because it clears the target reference that a second call checks first.
 */
package com.zallevex.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;

public class FenSiBLFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks the binding as already
   * released.
   */
  private FenSiBLFragment target;

  /**
   * Holds the clicked views separately from the target's fields. That way unbind() can still
   * remove their listeners after the target's fields have been set to null.
   */
  private View textDesView;

  private View viewTimeView;

  private View viewNumView;

  private View viewShaiXuanView;

  private View viewAddTimeView;

  public FenSiBLFragment_ViewBinding(final FenSiBLFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or the view has another type.
    // The description string only names the field in that failure message.
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.imageTimeUp = Utils.findRequiredViewAsType(source, R.id.imageTimeUp, "field 'imageTimeUp'", ImageView.class);
    target.imageTimeDown = Utils.findRequiredViewAsType(source, R.id.imageTimeDown, "field 'imageTimeDown'", ImageView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.imageNumUp = Utils.findRequiredViewAsType(source, R.id.imageNumUp, "field 'imageNumUp'", ImageView.class);
    target.imageNumDown = Utils.findRequiredViewAsType(source, R.id.imageNumDown, "field 'imageNumDown'", ImageView.class);
    target.textShaiXuan = Utils.findRequiredViewAsType(source, R.id.textShaiXuan, "field 'textShaiXuan'", TextView.class);
    target.view01 = Utils.findRequiredViewAsType(source, R.id.view01, "field 'view01'", LinearLayout.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
    target.textAddTime = Utils.findRequiredViewAsType(source, R.id.textAddTime, "field 'textAddTime'", TextView.class);
    target.imageAddTimeUp = Utils.findRequiredViewAsType(source, R.id.imageAddTimeUp, "field 'imageAddTimeUp'", ImageView.class);
    target.imageAddTimeDown = Utils.findRequiredViewAsType(source, R.id.imageAddTimeDown, "field 'imageAddTimeDown'", ImageView.class);
    target.view02 = Utils.findRequiredViewAsType(source, R.id.view02, "field 'view02'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    // textDes is both a field and a click source. It is fetched once, cast for the field, and the
    // same instance is kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.textDes, "field 'textDes' and method 'onViewClicked'");
    target.textDes = Utils.castView(view, R.id.textDes, "field 'textDes'", TextView.class);
    textDesView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier click is still
    // pending. Every clickable view shares one handler, so onViewClicked must tell them apart by
    // the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views exist only as click sources and get no target field. Their description strings
    // mention just the method.
    view = Utils.findRequiredView(source, R.id.textTime, "method 'onViewClicked'");
    viewTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewNum, "method 'onViewClicked'");
    viewNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewShaiXuan, "method 'onViewClicked'");
    viewShaiXuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAddTime, "method 'onViewClicked'");
    viewAddTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FenSiBLFragment target = this.target;
    // A second unbind() call reaches this with target already null and throws instead of running
    // the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the destroyed view tree after
    // unbinding.
    target.textTime = null;
    target.imageTimeUp = null;
    target.imageTimeDown = null;
    target.textNum = null;
    target.imageNumUp = null;
    target.imageNumDown = null;
    target.textShaiXuan = null;
    target.view01 = null;
    target.textTips = null;
    target.textAddTime = null;
    target.imageAddTimeUp = null;
    target.imageAddTimeDown = null;
    target.view02 = null;
    target.recyclerView = null;
    target.textDes = null;

    // Removing each listener drops the anonymous listener's reference to the fragment before the
    // kept view reference is cleared.
    textDesView.setOnClickListener(null);
    textDesView = null;
    viewTimeView.setOnClickListener(null);
    viewTimeView = null;
    viewNumView.setOnClickListener(null);
    viewNumView = null;
    viewShaiXuanView.setOnClickListener(null);
    viewShaiXuanView = null;
    viewAddTimeView.setOnClickListener(null);
    viewAddTimeView = null;
  }
}
