/*
 * Fills DPZY2Activity's annotated view fields from its layout and clears them again in unbind. It
 * wires no click handlers, because the activity sets its own listeners in code.
 */
package com.zallevex.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class DPZY2Activity_ViewBinding implements Unbinder {
  private DPZY2Activity target;

  @UiThread
  public DPZY2Activity_ViewBinding(DPZY2Activity target) {
    // Searches from the window's decor view, so setContentView must have run first, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DPZY2Activity_ViewBinding(DPZY2Activity target, View source) {
    this.target = target;

    // topviewbar is looked up without a type because its field is a plain View. The other lookups
    // also check the view's class, and each throws, naming the field, if an id is missing or the
    // view is of another type.
    target.topviewbar = Utils.findRequiredView(source, R.id.topviewbar, "field 'topviewbar'");
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.bgimg = Utils.findRequiredViewAsType(source, R.id.bgimg, "field 'bgimg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
    target.headTitleTv = Utils.findRequiredViewAsType(source, R.id.headTitleTv, "field 'headTitleTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
    target.adressTv = Utils.findRequiredViewAsType(source, R.id.adressTv, "field 'adressTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.headRv = Utils.findRequiredViewAsType(source, R.id.headRv, "field 'headRv'", RecyclerView.class);
    target.spscTv = Utils.findRequiredViewAsType(source, R.id.spscTv, "field 'spscTv'", TextView.class);
    target.headtimeTv = Utils.findRequiredViewAsType(source, R.id.headtimeTv, "field 'headtimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DPZY2Activity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no code may use them once unbind has run.
    target.topviewbar = null;
    target.imageBack = null;
    target.bgimg = null;
    target.viewPager = null;
    target.tablayout = null;
    target.headIv = null;
    target.headTitleTv = null;
    target.numberTv = null;
    target.adressTv = null;
    target.ratingBar = null;
    target.headRv = null;
    target.spscTv = null;
    target.headtimeTv = null;
  }
}
