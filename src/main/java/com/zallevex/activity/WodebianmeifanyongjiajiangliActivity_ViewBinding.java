/*
 * Generated glue for the reward list screen. It binds the title bar, title text and list into the
 * activity's fields and sends clicks on backView to the activity's onclick, which closes the
 * screen. unbind clears those fields and detaches the listener, and a second unbind throws.
 */
package com.zallevex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class WodebianmeifanyongjiajiangliActivity_ViewBinding implements Unbinder {
  private WodebianmeifanyongjiajiangliActivity target;

  /**
   * Kept so unbind can remove the click listener, which holds the activity.
   */
  private View viewBack;

  public WodebianmeifanyongjiajiangliActivity_ViewBinding(
      WodebianmeifanyongjiajiangliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WodebianmeifanyongjiajiangliActivity_ViewBinding(
      final WodebianmeifanyongjiajiangliActivity target, View source) {
    this.target = target;

    View view;
    target.viewBar = Utils.findRequiredView(source, com.zallevex.R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, com.zallevex.R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    // A missing view, or one of another class, makes the constructor throw with the field named in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.zallevex.R.id.backView, "method 'onclick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WodebianmeifanyongjiajiangliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.recyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
