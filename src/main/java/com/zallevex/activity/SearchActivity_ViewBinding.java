/*
 * Assigns SearchActivity's bar, title, back image, search box, search button and list fields from
 * views found under a source view, and unbind nulls them again. No click listeners are set here;
 * SearchActivity wires its own in initData.
 */
package com.zallevex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // With only an activity, the whole window is searched, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // viewBar is a plain View, so only its presence is checked, not its type.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    // imageBack is bound to the view with id back, which SearchActivity uses to finish.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'imageBack'", ImageView.class);
    // Each required lookup throws when the id is absent from source or the view has the wrong
    // type, so layout mismatches fail at bind time.
    target.editSouSuo = Utils.findRequiredViewAsType(source, R.id.editSouSuo, "field 'editSouSuo'", EditText.class);
    target.imageSouSuo = Utils.findRequiredViewAsType(source, R.id.imageSouSuo, "field 'imageSouSuo'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.imageBack = null;
    target.editSouSuo = null;
    target.imageSouSuo = null;
    target.recyclerView = null;
  }
}
