/*
 * Binds the views of a YFMBDescActivity layout to the activity's fields by id and clears them
 * again on unbind. Construction fills every field at once, and unbind must be called exactly once
 * afterwards.
 */
package com.zallevex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.xiaozhibo.R;

public class YFMBDescActivity_ViewBinding implements Unbinder {
  private YFMBDescActivity target;

  public YFMBDescActivity_ViewBinding(YFMBDescActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public YFMBDescActivity_ViewBinding(YFMBDescActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under the source view or the view has
    // another type. The ids come from several R classes.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // Bound as a plain View, so no type check is made.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewRight = Utils.findRequiredViewAsType(source, com.zallevex.R.id.textViewRight, "field 'textViewRight'", TextView.class);
    target.baoyouLL = Utils.findRequiredViewAsType(source, com.zallevex.R.id.baoyouLL, "field 'baoyouLL'", LinearLayout.class);
    target.addTemplateLL = Utils.findRequiredViewAsType(source, com.zallevex.R.id.addTemplateLL, "field 'addTemplateLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bysfTitleTv = Utils.findRequiredViewAsType(source, com.zallevex.R.id.bysfTitleTv, "field 'bysfTitleTv'", TextView.class);
    target.jssfCheckBox = Utils.findRequiredViewAsType(source, com.zallevex.R.id.jssfCheckBox, "field 'jssfCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    YFMBDescActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.titleTv = null;
    target.viewBar = null;
    target.textViewRight = null;
    target.baoyouLL = null;
    target.addTemplateLL = null;
    target.recyclerView = null;
    target.bysfTitleTv = null;
    target.jssfCheckBox = null;
  }
}
