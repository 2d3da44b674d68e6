/*
 * Binds the fitting-room main screen's title bar, count and total-price text, and two lists to
 * activity fields. Four views get debounced listeners that call the activity's lowercase onclick
 * method. The binder keeps those four views so that unbind can detach them after clearing the
 * fields. unbind throws if it is called twice.
 */
package com.zallevex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;

public class FittingRoomMainActivity_ViewBinding implements Unbinder {
  private FittingRoomMainActivity target;

  /**
   * Each of these fields pairs with one listener registration, so unbind can reach the view again
   * and clear its listener.
   */
  private View textViewRightView;

  private View tv_shichuanView;

  private View choose_number_desc_tvView;

  private View backView;

  /**
   * The one-argument form searches the decor view, so all ids must be in the activity's content
   * view.
   */
  public FittingRoomMainActivity_ViewBinding(FittingRoomMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FittingRoomMainActivity_ViewBinding(final FittingRoomMainActivity target, View source) {
    this.target = target;

    View view;
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    // textViewRight, tv_shichuan and choose_number_desc_tv are each both a field and a click
    // source, and all of them go to onclick(v).
    view = Utils.findRequiredView(source, R.id.textViewRight, "field 'textViewRight' and method 'onclick'");
    target.textViewRight = Utils.castView(view, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    textViewRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.more_title = Utils.findRequiredViewAsType(source, R.id.more_title, "field 'more_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shichuan, "field 'tv_shichuan' and method 'onclick'");
    target.tv_shichuan = Utils.castView(view, R.id.tv_shichuan, "field 'tv_shichuan'", TextView.class);
    tv_shichuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_number_desc_tv, "field 'choose_number_desc_tv' and method 'onclick'");
    target.choose_number_desc_tv = Utils.castView(view, R.id.choose_number_desc_tv, "field 'choose_number_desc_tv'", TextView.class);
    choose_number_desc_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.allmoney, "field 'allmoney'", TextView.class);
    target.choose_number_tv = Utils.findRequiredViewAsType(source, R.id.choose_number_tv, "field 'choose_number_tv'", TextView.class);
    // The field recyclerview is looked up under the id EasyRecyclerView and checked only as a
    // RecyclerView, while EasyRecyclerView2 is checked as an EasyRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.EasyRecyclerView, "field 'recyclerview'", RecyclerView.class);
    target.EasyRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.EasyRecyclerView2, "field 'EasyRecyclerView2'", EasyRecyclerView.class);
    // imageBack gets only a listener and no field here. The binder's reference in backView is what
    // lets unbind remove it.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FittingRoomMainActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of running the
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.textViewRight = null;
    target.more_title = null;
    target.tv_shichuan = null;
    target.choose_number_desc_tv = null;
    target.allmoney = null;
    target.choose_number_tv = null;
    target.recyclerview = null;
    target.EasyRecyclerView2 = null;

    // Listeners are cleared last. Each listener holds the final target, so clearing them stops
    // clicks from reaching the activity after unbind.
    textViewRightView.setOnClickListener(null);
    textViewRightView = null;
    tv_shichuanView.setOnClickListener(null);
    tv_shichuanView = null;
    choose_number_desc_tvView.setOnClickListener(null);
    choose_number_desc_tvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
