/*
 * Connects LiveJuBaoActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each field by id under a source view. unbind nulls every field and the
 * stored target, so it can succeed only once.
 */
package com.zallevex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class LiveJuBaoActivity_ViewBinding implements Unbinder {
  private LiveJuBaoActivity target;

  @UiThread
  public LiveJuBaoActivity_ViewBinding(LiveJuBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveJuBaoActivity_ViewBinding(LiveJuBaoActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, and names
    // the field in the message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.xiayibuBt = Utils.findRequiredViewAsType(source, R.id.xiayibuBt, "field 'xiayibuBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveJuBaoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.viewBar = null;
    target.imageViewRight = null;
    target.textViewRight = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.xiayibuBt = null;
  }
}
