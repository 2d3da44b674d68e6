/*
 * Binds the views of FittingConfirmActivity's layout to its fields and routes clicks on seven
 * views to its single onclick(View) method. The constructor resolves every view by id from one
 * root, stores it on the activity, and wires a debouncing listener; the seven clickable views are
 * also kept here. unbind() later clears the activity fields and detaches those listeners, and can
 * run only once per binding.
 */
package com.zallevex.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;
import com.zallevex.customview.RoundCheckBox;

public class FittingConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses the null value to detect a second
   * call.
   */
  private FittingConfirmActivity target;

  /**
   * The seven click-view fields exist only so unbind() can remove the listeners. Three of them
   * (back image, ad_more, checkBoxTv) have no matching field on the activity.
   */
  private View tvShichuanClickView;

  private View curAdLlClickView;

  private View newAdLlClickView;

  private View upllClickView;

  private View imageViewBacksClickView;

  private View adMoreClickView;

  private View checkBoxTvClickView;

  public FittingConfirmActivity_ViewBinding(FittingConfirmActivity target) {
    // Searches the whole window from its decor view, so the content layout must already be set.
    // Otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public FittingConfirmActivity_ViewBinding(final FittingConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source. The quoted description names
    // the field, or the method, in that error.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.ad_consignee = Utils.findRequiredViewAsType(source, R.id.ad_consignee, "field 'ad_consignee'", TextView.class);
    target.ad_ad = Utils.findRequiredViewAsType(source, R.id.ad_ad, "field 'ad_ad'", TextView.class);
    target.ad_phone = Utils.findRequiredViewAsType(source, R.id.ad_phone, "field 'ad_phone'", TextView.class);
    target.choose_number_tv = Utils.findRequiredViewAsType(source, R.id.choose_number_tv, "field 'choose_number_tv'", TextView.class);
    // For views that are both stored and clickable, the plain view is fetched once. castView then
    // checks its type for the field, while the untyped reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_shichuan, "field 'tv_shichuan' and method 'onclick'");
    target.tv_shichuan = Utils.castView(view, R.id.tv_shichuan, "field 'tv_shichuan'", TextView.class);
    tvShichuanClickView = view;
    // The debouncing wrapper suppresses repeat clicks arriving before it re-enables itself, so a
    // quick double tap calls onclick once. onclick tells the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.up_text1 = Utils.findRequiredViewAsType(source, R.id.up_text1, "field 'up_text1'", TextView.class);
    target.up_text2 = Utils.findRequiredViewAsType(source, R.id.up_text2, "field 'up_text2'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.mEasyRecyclerView = Utils.findRequiredViewAsType(source, R.id.mEasyRecyclerView, "field 'mEasyRecyclerView'", RecyclerView.class);
    target.mdesEasyRecyclerView = Utils.findRequiredViewAsType(source, R.id.mdesEasyRecyclerView, "field 'mdesEasyRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cur_ad_ll, "field 'cur_ad_ll' and method 'onclick'");
    // cur_ad_ll is typed as ConstraintLayout, while new_ad_ll below is a TextView. A layout change
    // to either id's type makes the cast throw at bind time.
    target.cur_ad_ll = Utils.castView(view, R.id.cur_ad_ll, "field 'cur_ad_ll'", ConstraintLayout.class);
    curAdLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_ad_ll, "field 'new_ad_ll' and method 'onclick'");
    target.new_ad_ll = Utils.castView(view, R.id.new_ad_ll, "field 'new_ad_ll'", TextView.class);
    newAdLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upll, "field 'upll' and method 'onclick'");
    target.upll = Utils.castView(view, R.id.upll, "field 'upll'", RelativeLayout.class);
    upllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.checkLL = Utils.findRequiredViewAsType(source, R.id.checkLL, "field 'checkLL'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", RoundCheckBox.class);
    // No field is assigned here, only the listener. The activity must still declare onclick, and
    // the id must exist.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclick'");
    imageViewBacksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_more, "method 'onclick'");
    adMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxTv, "method 'onclick'");
    checkBoxTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    FittingConfirmActivity target = this.target;
    // Calling unbind() twice fails here rather than hitting null click-view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity stop holding views once its layout is torn down.
    target.viewBar = null;
    target.textViewTitle = null;
    target.ad_consignee = null;
    target.ad_ad = null;
    target.ad_phone = null;
    target.choose_number_tv = null;
    target.tv_shichuan = null;
    target.up_text1 = null;
    target.up_text2 = null;
    target.image = null;
    target.mEasyRecyclerView = null;
    target.mdesEasyRecyclerView = null;
    target.cur_ad_ll = null;
    target.new_ad_ll = null;
    target.upll = null;
    target.checkLL = null;
    target.checkBox = null;

    // Removing each listener breaks the link from the view back to the activity. Nulling the field
    // afterwards releases the view from this binding too.
    tvShichuanClickView.setOnClickListener(null);
    tvShichuanClickView = null;
    curAdLlClickView.setOnClickListener(null);
    curAdLlClickView = null;
    newAdLlClickView.setOnClickListener(null);
    newAdLlClickView = null;
    upllClickView.setOnClickListener(null);
    upllClickView = null;
    imageViewBacksClickView.setOnClickListener(null);
    imageViewBacksClickView = null;
    adMoreClickView.setOnClickListener(null);
    adMoreClickView = null;
    checkBoxTvClickView.setOnClickListener(null);
    checkBoxTvClickView = null;
  }
}
