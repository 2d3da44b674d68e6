/*
 * Looks up each view the UpdateVideoActivity fields expect and assigns it, then sets them all back
 * to null on unbind, following the ButterKnife Unbinder contract. The constructors must run after
 * the activity's content view is set. Every lookup is required and fails when an id is missing or
 * its view has a different class. unbind may run once, and the stored target is what tracks
 * whether it already has.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class UpdateVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; null afterwards is the sign that the bindings were
   * already cleared.
   */
  private UpdateVideoActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * whole view tree.
   */
  public UpdateVideoActivity_ViewBinding(UpdateVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the quoted field name only feeds the error message
   * when a required view is absent or of the wrong type.
   */
  public UpdateVideoActivity_ViewBinding(UpdateVideoActivity target, View source) {
    this.target = target;

    target.add_coverIv = Utils.findRequiredViewAsType(source, R.id.add_coverIv, "field 'add_coverIv'", ImageView.class);
    target.add_wx_share_iv = Utils.findRequiredViewAsType(source, R.id.add_wx_share_iv, "field 'add_wx_share_iv'", ImageView.class);
    target.add_shareIv = Utils.findRequiredViewAsType(source, R.id.add_shareIv, "field 'add_shareIv'", ImageView.class);
    target.add_videoIv = Utils.findRequiredViewAsType(source, R.id.add_videoIv, "field 'add_videoIv'", ImageView.class);
    target.baokuantuijianLL = Utils.findRequiredViewAsType(source, R.id.baokuantuijianLL, "field 'baokuantuijianLL'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.pushBt = Utils.findRequiredViewAsType(source, R.id.pushBt, "field 'pushBt'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    // Bound with the untyped lookup, so any View class is accepted for this field and no cast is
    // checked.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.typeStrTv = Utils.findRequiredViewAsType(source, R.id.typeStrTv, "field 'typeStrTv'", TextView.class);
    target.playTypeTv = Utils.findRequiredViewAsType(source, R.id.playTypeTv, "field 'playTypeTv'", TextView.class);
    target.inputTitleTv = Utils.findRequiredViewAsType(source, R.id.inputTitleTv, "field 'inputTitleTv'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
    target.baobaoTv = Utils.findRequiredViewAsType(source, R.id.baobaoTv, "field 'baobaoTv'", TextView.class);
    target.baobeiLL = Utils.findRequiredViewAsType(source, R.id.baobeiLL, "field 'baobeiLL'", LinearLayout.class);
    target.baokuanTv = Utils.findRequiredViewAsType(source, R.id.baokuanTv, "field 'baokuanTv'", TextView.class);
    target.miaosTv = Utils.findRequiredViewAsType(source, R.id.miaosTv, "field 'miaosTv'", TextView.class);
    target.miaosEt = Utils.findRequiredViewAsType(source, R.id.miaosEt, "field 'miaosEt'", EditText.class);
    target.biaoqianEt = Utils.findRequiredViewAsType(source, R.id.biaoqianEt, "field 'biaoqianEt'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdateVideoActivity target = this.target;
    // A repeated call finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so a second unbind hits the check above even if this
    // one fails part way.
    this.target = null;

    // Dropping each reference stops the activity's views being reachable through these fields
    // after unbinding.
    target.add_coverIv = null;
    target.add_wx_share_iv = null;
    target.add_shareIv = null;
    target.add_videoIv = null;
    target.baokuantuijianLL = null;
    target.checkbox = null;
    target.pushBt = null;
    target.textViewTitle = null;
    target.viewBar = null;
    target.imageViewRight = null;
    target.textViewRight = null;
    target.typeStrTv = null;
    target.playTypeTv = null;
    target.inputTitleTv = null;
    target.pwdEt = null;
    target.baobaoTv = null;
    target.baobeiLL = null;
    target.baokuanTv = null;
    target.miaosTv = null;
    target.miaosEt = null;
    target.biaoqianEt = null;
  }
}
