/*
 * Binds DPZYActivity's view fields by looking up each id under a root view and casting it to the
 * field's type, then clears those fields on unbind. The one-argument constructor uses the window's
 * decor view as that root. Every lookup is required, so a missing id or a wrong view type fails at
 * binding time instead of leaving a null field.
 */
package com.zallevex.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class DPZYActivity_ViewBinding implements Unbinder {
  private DPZYActivity target;

  @UiThread
  public DPZYActivity_ViewBinding(DPZYActivity target) {
    // The decor view holds the whole content set by setContentView, so this form only works after
    // the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DPZYActivity_ViewBinding(DPZYActivity target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.bgimg = Utils.findRequiredViewAsType(source, R.id.bgimg, "field 'bgimg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.textSouSuo = Utils.findRequiredViewAsType(source, R.id.textSouSuo, "field 'textSouSuo'", EditText.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
    target.headTitleTv = Utils.findRequiredViewAsType(source, R.id.headTitleTv, "field 'headTitleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
    target.spscTv = Utils.findRequiredViewAsType(source, R.id.spscTv, "field 'spscTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
  }

  @Override
  public void unbind() {
    DPZYActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.imageBack = null;
    target.bgimg = null;
    target.viewPager = null;
    target.tablayout = null;
    target.textSouSuo = null;
    target.headIv = null;
    target.headTitleTv = null;
    target.descTv = null;
    target.spscTv = null;
    target.ratingBar = null;
  }
}
