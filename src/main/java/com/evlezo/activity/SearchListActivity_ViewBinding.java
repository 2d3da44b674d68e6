/*
 * Connects SearchListActivity's views to its fields and routes clicks on the delete, back and
 * search views to onViewClicked, all found by id in a source view. unbind reverses every
 * assignment and detaches the listeners so the views no longer hold the activity. It must be
 * called at most once.
 */
package com.evlezo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevex.R;

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  private View viewImageDelete;

  private View viewImageBack;

  private View viewTextSearch;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.imageDelete, "field 'imageDelete' and method 'onViewClicked'");
    target.imageDelete = Utils.castView(view, R.id.imageDelete, "field 'imageDelete'", ImageView.class);
    viewImageDelete = view;
    // The debouncing listener drops a repeated click that arrives before the first one has been
    // handled, so onViewClicked does not finish the activity twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    // Back and search are bound only for clicks; they have no field on the target, so only this
    // class keeps their views for unbinding.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSearch, "method 'onViewClicked'");
    viewTextSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchListActivity target = this.target;
    // A second unbind fails here, because target is set to null before anything else is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDelete = null;
    target.mSmartRefreshLayout = null;
    target.viewBar = null;
    target.recyclerView = null;
    target.editName = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    viewImageDelete.setOnClickListener(null);
    viewImageDelete = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTextSearch.setOnClickListener(null);
    viewTextSearch = null;
  }
}
