/*
 * Connects the three input fields of TiXianShuRuZhiFuBaoZhangHaoActivity to their EditText views
 * by id and clears them on unbind. A lookup fails if an id is missing or the view is not an
 * EditText. unbind may be called only once.
 */
package com.zallevex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class TiXianShuRuZhiFuBaoZhangHaoActivity_ViewBinding implements Unbinder {
  private TiXianShuRuZhiFuBaoZhangHaoActivity target;

  @UiThread
  public TiXianShuRuZhiFuBaoZhangHaoActivity_ViewBinding(
      TiXianShuRuZhiFuBaoZhangHaoActivity target) {
    // Searches the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianShuRuZhiFuBaoZhangHaoActivity_ViewBinding(TiXianShuRuZhiFuBaoZhangHaoActivity target,
      View source) {
    this.target = target;

    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.cardEt = Utils.findRequiredViewAsType(source, R.id.cardEt, "field 'cardEt'", EditText.class);
    target.cardReEt = Utils.findRequiredViewAsType(source, R.id.cardReEt, "field 'cardReEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianShuRuZhiFuBaoZhangHaoActivity target = this.target;
    // Throws on a repeated unbind; the target is cleared first, then each field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.cardEt = null;
    target.cardReEt = null;
  }
}
