/*
 * Connects LiveJuBaoImageActivity's view fields, including the image grid, the Next button and the
 * text field, to its layout and clears them again. The constructor resolves every field by id
 * under a source view. unbind nulls them all along with the target, so only the first unbind
 * succeeds.
 */
package com.zallevex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;
import com.zallevex.customview.GridView4ScrollView;

public class LiveJuBaoImageActivity_ViewBinding implements Unbinder {
  private LiveJuBaoImageActivity target;

  @UiThread
  public LiveJuBaoImageActivity_ViewBinding(LiveJuBaoImageActivity target) {
    // Binds against the window's decor view, so setContentView must have run first, as it does in
    // the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveJuBaoImageActivity_ViewBinding(LiveJuBaoImageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the requested class,
    // and names the field in the message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridView4ScrollView.class);
    target.xiayibuBt = Utils.findRequiredViewAsType(source, R.id.xiayibuBt, "field 'xiayibuBt'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveJuBaoImageActivity target = this.target;
    // Guards against a second unbind: the first call clears target, so a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.viewBar = null;
    target.imageViewRight = null;
    target.textViewRight = null;
    target.mGridView = null;
    target.xiayibuBt = null;
    target.edit = null;
  }
}
