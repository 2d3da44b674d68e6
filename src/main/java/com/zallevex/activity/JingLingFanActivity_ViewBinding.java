/*
 * Binds a JingLingFanActivity to its layout: the constructor looks up each required view by
 * resource ID, fills ten of the activity's fields, and attaches debounced click listeners to four
 * views that all call the activity's single onViewClicked. The clickable views are also kept here
 * so unbind can detach their listeners. unbind may run only once; afterwards the activity's fields
 * are null and a second call throws.
 */
package com.zallevex.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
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

public class JingLingFanActivity_ViewBinding implements Unbinder {
  private JingLingFanActivity target;

  private View imageRightView;

  private View topView;

  private View firstView;

  private View textZHView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public JingLingFanActivity_ViewBinding(JingLingFanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JingLingFanActivity_ViewBinding(final JingLingFanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent under source or the view is not of the given class;
    // the quoted text only names the field in that error.
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.imageTop, "field 'imageTop'", ResizableImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.viewBanner = Utils.findRequiredViewAsType(source, R.id.viewBanner, "field 'viewBanner'", ConstraintLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    // Clickable fields use findRequiredView then castView so the same View fills the field, gets
    // the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.imageRight, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.imageRight, "field 'imageRight'", ImageView.class);
    imageRightView = view;
    // The debouncing listener ignores repeat clicks in quick succession; every bound view calls
    // the same handler, passing v so the source can be told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "field 'top' and method 'onViewClicked'");
    target.top = Utils.castView(view, R.id.top, "field 'top'", FloatingActionButton.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imageBack has no activity field; only its listener is bound, and the view is kept solely to
    // clear it later.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    firstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textZH, "method 'onViewClicked'");
    textZHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is nulled, and
    // nulling it first makes a repeated unbind throw.
    JingLingFanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTop = null;
    target.textViewTitle = null;
    target.viewBar = null;
    target.banner = null;
    target.gridView = null;
    target.viewBanner = null;
    target.appbar = null;
    target.recyclerView = null;
    target.imageRight = null;
    target.top = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    topView.setOnClickListener(null);
    topView = null;
    firstView.setOnClickListener(null);
    firstView = null;
    textZHView.setOnClickListener(null);
    textZHView = null;
  }
}
