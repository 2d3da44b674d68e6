/*
 * Binds a ZhuanShuMYActivity to its views: the bar and title, the banner area, the grids and list,
 * the filter tabs and the app bar. Clicks on the top button, the search image and the title go to
 * the activity's onViewClicked handler.
 */
package com.zallevex.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;
import com.zallevex.customview.ResizableImageView;

/**
 * The constructor fills the target's view fields from source and attaches one click handler to
 * three of them. unbind removes that handler and nulls the fields, and it can run only once per
 * binding.
 */
public class ZhuanShuMYActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ZhuanShuMYActivity target;

  /**
   * Kept so that unbind can remove exactly the listeners set here.
   */
  private View[] clickViews;

  public ZhuanShuMYActivity_ViewBinding(ZhuanShuMYActivity target) {
    // Binds against the activity's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanShuMYActivity_ViewBinding(final ZhuanShuMYActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view is not of the given
    // class. The quoted string names the field in that error.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", FloatingActionButton.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.imageTop, "field 'imageTop'", ResizableImageView.class);
    target.tablayoutFillter = Utils.findRequiredViewAsType(source, R.id.tablayoutFillter, "field 'tablayoutFillter'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewBanner = Utils.findRequiredViewAsType(source, R.id.viewBanner, "field 'viewBanner'", ConstraintLayout.class);
    // The three views share one handler, and onViewClicked tells them apart by the view passed in.
    clickViews = new View[]{target.top, target.imageRight, target.textViewTitle};
    for (View view : clickViews) {
      // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
      // handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ZhuanShuMYActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding counts as unbound from here on.
    this.target = null;

    // Listeners are detached while clickViews still holds the views.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    // Nulling every field leaves the activity holding no bound views.
    target.textViewTitle = null;
    target.viewBar = null;
    target.banner = null;
    target.gridView = null;
    target.recyclerView = null;
    target.top = null;
    target.imageRight = null;
    target.imageTop = null;
    target.tablayoutFillter = null;
    target.appbar = null;
    target.viewBanner = null;
  }
}
