/*
 * Binds HomeFragment's banners, lists, flex layout and image from its inflated view, then sends
 * clicks on four views (more_poster, more_article, more_video and kefuIv) to the single method
 * onclick, which tells them apart by the view it is passed. These four views get no fields on the
 * fragment. Their references are kept here only so unbind can detach their listeners. unbind
 * clears the fragment's fields and the listeners and throws if called a second time.
 */
package com.welvitro;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.flexbox.FlexboxLayout;
import com.zallevex.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The four View fields exist only for unbind; the fragment itself has no field for these views.
   */
  private View morePosterView;

  private View moreArticleView;

  private View moreVideoView;

  private View kefuIvView;


  /**
   * Unlike the activity binding, there is no single-argument form, so the caller must pass the
   * fragment's inflated root as source.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
      this.target = target;

      // Each lookup throws if the id is missing from source or the view is not of the stated
      // class, so the layout and these fields must change together.
      target.topBanner = Utils.findRequiredViewAsType(source, R.id.topBanner, "field 'topBanner'", ConvenientBanner.class);
      target.swipeLL = Utils.findRequiredViewAsType(source, R.id.swipeLL, "field 'swipeLL'", SwipeRefreshLayout.class);
      target.topRv = Utils.findRequiredViewAsType(source, R.id.topRv, "field 'topRv'", RecyclerView.class);
      target.banner_article = Utils.findRequiredViewAsType(source, R.id.banner_article, "field 'banner_article'", ConvenientBanner.class);
      target.poster_rv = Utils.findRequiredViewAsType(source, R.id.poster_rv, "field 'poster_rv'", RecyclerView.class);
      target.recyVideo = Utils.findRequiredViewAsType(source, R.id.recyVideo, "field 'recyVideo'", RecyclerView.class);
      target.shouyYeHeadImageRv = Utils.findRequiredViewAsType(source, R.id.shouyYeHeadImageRv, "field 'shouyYeHeadImageRv'", FlexboxLayout.class);
      target.gbIv = Utils.findRequiredViewAsType(source, R.id.gbIv, "field 'gbIv'", ImageView.class);
      View view;
      // The description names only the method, because this view is bound for its click and not to
      // a field.
      view = Utils.findRequiredView(source, R.id.more_poster, "method 'onclick'");

      morePosterView = view;
      // All four listeners call the same onclick, so the fragment must branch on clicked.getId();
      // debouncing drops a click that comes too soon after the last one.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick(clicked);
        }
      });
      view = Utils.findRequiredView(source, R.id.more_article, "method 'onclick'");

      moreArticleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick(clicked);
        }
      });
      view = Utils.findRequiredView(source, R.id.more_video, "method 'onclick'");

      moreVideoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick(clicked);
        }
      });
      view = Utils.findRequiredView(source, R.id.kefuIv, "method 'onclick'");

      kefuIvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick(clicked);
        }
      });
  }

  @Override
  public void unbind() {
      HomeFragment target = this.target;
      // After the first unbind target is null, so a repeated call fails fast here before touching
      // any field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.topBanner = null;
      target.swipeLL = null;
      target.topRv = null;
      target.banner_article = null;
      target.poster_rv = null;
      target.recyVideo = null;
      target.shouyYeHeadImageRv = null;
      target.gbIv = null;

      // Listeners are cleared before the references are dropped; after this the views keep no link
      // to the fragment.
      morePosterView.setOnClickListener(null);
      morePosterView = null;
      moreArticleView.setOnClickListener(null);
      moreArticleView = null;
      moreVideoView.setOnClickListener(null);
      moreVideoView = null;
      kefuIvView.setOnClickListener(null);
      kefuIvView = null;
  }
}
