/*
 * Binds a SearchXYActivity to its views and clicks. The constructor looks up required views under
 * a source view and stores four of them in the activity's fields. It sends clicks on the delete
 * icon, back button and search text to the activity's single onViewClicked handler. The three
 * clickable views are kept in fields only so that unbind can later detach their listeners.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;

public class SearchXYActivity_ViewBinding implements Unbinder {
  private SearchXYActivity target;

  private View imageDeleteView;

  private View backView;

  private View textSearchView;

  public SearchXYActivity_ViewBinding(SearchXYActivity target) {
    // Searches the whole window decor view, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchXYActivity_ViewBinding(final SearchXYActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageDelete, "field 'imageDelete' and method 'onViewClicked'");
    target.imageDelete = Utils.castView(view, R.id.imageDelete, "field 'imageDelete'", ImageView.class);
    imageDeleteView = view;
    // The debouncing listener drops a repeated click that arrives before the first has been
    // handled, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    // btnBack is looked up only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSearch, "method 'onViewClicked'");
    textSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchXYActivity target = this.target;
    // A null target marks an already cleared binding, so a second unbind throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDelete = null;
    target.viewBar = null;
    target.recyclerView = null;
    target.editSearch = null;

    // The anonymous listeners hold the activity, so clearing them releases it from the views.
    imageDeleteView.setOnClickListener(null);
    imageDeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
    textSearchView.setOnClickListener(null);
    textSearchView = null;
  }
}
