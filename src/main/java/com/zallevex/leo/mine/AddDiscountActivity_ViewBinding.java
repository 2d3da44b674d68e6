/*
 * Binds the add-coupon screen's layout views into fields of an AddDiscountActivity and sends
 * clicks on five of them (back image, start time, end time, image and save button) to the
 * activity's single onClick(View). The activity must tell those five apart by the clicked view's
 * id. The constructor does all lookups once against a root view. unbind() reverses the work and
 * may run only once per instance.
 */
package com.zallevex.leo.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;

public class AddDiscountActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null marks the bindings as cleared, so a second unbind() throws.
   */
  private AddDiscountActivity target;

  /**
   * Clickable views are kept here as well as in the target's fields, so unbind() can still detach
   * their listeners after the target's fields are nulled.
   */
  private View viewImageBack;

  private View viewDiscountStartTime;

  private View viewDiscountEndTime;

  private View viewDiscountImg;

  private View viewDiscountSave;

  public AddDiscountActivity_ViewBinding(AddDiscountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddDiscountActivity_ViewBinding(final AddDiscountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and its error names
    // the field and method in this description string. castView then checks that the view really
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'mImageBack' and method 'onClick'");
    target.mImageBack = Utils.castView(view, R.id.image_back, "field 'mImageBack'", ImageView.class);
    viewImageBack = view;
    // ButterKnife's debouncing listener drops a second click delivered while an earlier one is
    // still being handled. This keeps double taps from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same target method, which receives the clicked view as
        // p0.
        target.onClick(p0);
      }
    });
    // Views that need no click handler are found and type-checked in one step. A layout widget of
    // the wrong class fails here rather than later at use.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'mTextViewTitle'", TextView.class);
    target.mImageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'mImageViewRight'", ImageView.class);
    target.mTextViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'mTextViewRight'", TextView.class);
    target.mViewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'mViewBar'", LinearLayout.class);
    target.mDiscountName = Utils.findRequiredViewAsType(source, R.id.discount_name, "field 'mDiscountName'", EditText.class);
    target.mDiscountTerm = Utils.findRequiredViewAsType(source, R.id.discount_term, "field 'mDiscountTerm'", EditText.class);
    target.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'mDiscountPrice'", EditText.class);
    target.mDiscountNumber = Utils.findRequiredViewAsType(source, R.id.discount_number, "field 'mDiscountNumber'", EditText.class);
    // The start and end time fields are TextViews that are also click sources, so their text is
    // set from code rather than typed.
    view = Utils.findRequiredView(source, R.id.discount_start_time, "field 'mDiscountStartTime' and method 'onClick'");
    target.mDiscountStartTime = Utils.castView(view, R.id.discount_start_time, "field 'mDiscountStartTime'", TextView.class);
    viewDiscountStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discount_end_time, "field 'mDiscountEndTime' and method 'onClick'");
    target.mDiscountEndTime = Utils.castView(view, R.id.discount_end_time, "field 'mDiscountEndTime'", TextView.class);
    viewDiscountEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDiscountDay = Utils.findRequiredViewAsType(source, R.id.discount_day, "field 'mDiscountDay'", EditText.class);
    target.mLimitNumber = Utils.findRequiredViewAsType(source, R.id.limit_number, "field 'mLimitNumber'", EditText.class);
    target.mUploadTv = Utils.findRequiredViewAsType(source, R.id.upload_tv, "field 'mUploadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discount_img, "field 'mDiscountImg' and method 'onClick'");
    target.mDiscountImg = Utils.castView(view, R.id.discount_img, "field 'mDiscountImg'", ImageView.class);
    viewDiscountImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button is bound as a Button; a different widget class under discount_save makes
    // construction fail.
    view = Utils.findRequiredView(source, R.id.discount_save, "field 'mDiscountSave' and method 'onClick'");
    target.mDiscountSave = Utils.castView(view, R.id.discount_save, "field 'mDiscountSave'", Button.class);
    viewDiscountSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_discount, "field 'mSwitch'", Switch.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.imgRv, "field 'imgRv'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    AddDiscountActivity target = this.target;
    // Guards against double unbinding; the target reference is copied locally first so the fields
    // can still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTextViewTitle = null;
    target.mImageViewRight = null;
    target.mTextViewRight = null;
    target.mViewBar = null;
    target.mDiscountName = null;
    target.mDiscountTerm = null;
    target.mDiscountPrice = null;
    target.mDiscountNumber = null;
    target.mDiscountStartTime = null;
    target.mDiscountEndTime = null;
    target.mDiscountDay = null;
    target.mLimitNumber = null;
    target.mUploadTv = null;
    target.mDiscountImg = null;
    target.mDiscountSave = null;
    target.mSwitch = null;
    target.imgRv = null;

    // Each anonymous listener captured the final target, so removing listeners drops the views'
    // references to the activity along with the field references.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewDiscountStartTime.setOnClickListener(null);
    viewDiscountStartTime = null;
    viewDiscountEndTime.setOnClickListener(null);
    viewDiscountEndTime = null;
    viewDiscountImg.setOnClickListener(null);
    viewDiscountImg = null;
    viewDiscountSave.setOnClickListener(null);
    viewDiscountSave = null;
  }
}
