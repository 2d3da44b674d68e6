/*
 * Generated-style view binder that fills FenLeiActivity's five view fields from a layout and
 * clears them again. The one-argument constructor searches the activity's whole decor view, and
 * the two-argument one searches any given root. unbind must run at most once after construction,
 * because it drops its target reference and refuses a second call.
 */
package com.zallevex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class FenLeiActivity_ViewBinding implements Unbinder {
  private FenLeiActivity target;

  public FenLeiActivity_ViewBinding(FenLeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view of the wrong class fails here, while the
   * activity is binding, rather than at first use.
   */
  public FenLeiActivity_ViewBinding(FenLeiActivity target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.rightTopTv = Utils.findRequiredViewAsType(source, R.id.rightTopTv, "field 'rightTopTv'", TextView.class);
    target.leftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'leftRv'", RecyclerView.class);
    target.rightRv = Utils.findRequiredViewAsType(source, R.id.rightRv, "field 'rightRv'", RecyclerView.class);
    target.moreLL = Utils.findRequiredViewAsType(source, R.id.moreLL, "field 'moreLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the view fields are cleared.
    // A second unbind therefore trips the null check.
    FenLeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.rightTopTv = null;
    target.leftRv = null;
    target.rightRv = null;
    target.moreLL = null;
  }
}
