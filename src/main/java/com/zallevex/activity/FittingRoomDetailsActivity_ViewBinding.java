/*
 * Connects the fitting-room details screen to its layout by looking up each view id and storing
 * the view in a field on the activity. Six views also get a debounced click listener, and all six
 * call the activity's single onClick with the clicked view. The binder keeps its own reference to
 * each view that has a listener so that unbind can remove it. Binding runs once in a constructor.
 * unbind clears every field, then detaches the listeners, and throws if it is called a second
 * time.
 */
package com.zallevex.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zallevex.R;
import com.zallevex.customview.HorizontalView;
import com.zallevex.customview.MyEasyRecyclerView;

public class FittingRoomDetailsActivity_ViewBinding implements Unbinder {
  private FittingRoomDetailsActivity target;

  /**
   * These six fields hold only the views given listeners, so unbind can call
   * setOnClickListener(null) on each without looking them up again.
   */
  private View imageBackView;

  private View tv_choose_contentView;

  private View Fitting_addCartView;

  private View tipLLView;

  private View shouyeBtView;

  private View wodekefuView;

  /**
   * Roots the lookups at the window's decor view, so every id below must be inside the activity's
   * content.
   */
  public FittingRoomDetailsActivity_ViewBinding(FittingRoomDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it directly instead of reading
   * this.target.
   */
  public FittingRoomDetailsActivity_ViewBinding(final FittingRoomDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click source, it is found once, cast to the field
    // type, kept for unbind, and then given a listener. castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener passes clicks to doClick but drops rapid repeat clicks. Every
    // listener here calls the same onClick, so it is the id of v that tells the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shouyeIv = Utils.findRequiredViewAsType(source, R.id.shouyeIv, "field 'shouyeIv'", ImageView.class);
    target.gouwuche2Iv = Utils.findRequiredViewAsType(source, R.id.gouwuche2Iv, "field 'gouwuche2Iv'", ImageView.class);
    target.ic_kefu2Iv = Utils.findRequiredViewAsType(source, R.id.ic_kefu2Iv, "field 'ic_kefu2Iv'", ImageView.class);
    target.cartnumberIv = Utils.findRequiredViewAsType(source, R.id.cartnumberIv, "field 'cartnumberIv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.item_fitting_index_price = Utils.findRequiredViewAsType(source, R.id.item_fitting_index_price, "field 'item_fitting_index_price'", TextView.class);
    target.item_fitting_index_old_price = Utils.findRequiredViewAsType(source, R.id.item_fitting_index_old_price, "field 'item_fitting_index_old_price'", TextView.class);
    target.item_fitting_index_vip_price = Utils.findRequiredViewAsType(source, R.id.item_fitting_index_vip_price, "field 'item_fitting_index_vip_price'", TextView.class);
    target.item_fitting_index_vip_price_tag = Utils.findRequiredViewAsType(source, R.id.item_fitting_index_vip_price_tag, "field 'item_fitting_index_vip_price_tag'", TextView.class);
    target.goods_id = Utils.findRequiredViewAsType(source, R.id.goods_id, "field 'goods_id'", TextView.class);
    target.up_tips = Utils.findRequiredViewAsType(source, R.id.up_tips, "field 'up_tips'", TextView.class);
    target.goods_title = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goods_title'", TextView.class);
    // tv_choose_content follows the same find, cast, store and listen pattern as imageBack, this
    // time as a TextView.
    view = Utils.findRequiredView(source, R.id.tv_choose_content, "field 'tv_choose_content' and method 'onClick'");
    target.tv_choose_content = Utils.castView(view, R.id.tv_choose_content, "field 'tv_choose_content'", TextView.class);
    tv_choose_contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.choose_ll = Utils.findRequiredViewAsType(source, R.id.choose_ll, "field 'choose_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.Fitting_addCart, "field 'Fitting_addCart' and method 'onClick'");
    target.Fitting_addCart = Utils.castView(view, R.id.Fitting_addCart, "field 'Fitting_addCart'", TextView.class);
    Fitting_addCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
    target.gotofittingroomMainActivity = Utils.findRequiredViewAsType(source, R.id.gotofittingroomMainActivity, "field 'gotofittingroomMainActivity'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.horizontalView = Utils.findRequiredViewAsType(source, R.id.horizontalView, "field 'horizontalView'", HorizontalView.class);
    target.recyclerViewH = Utils.findRequiredViewAsType(source, R.id.recyclerViewH, "field 'recyclerViewH'", MyEasyRecyclerView.class);
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.tvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tvOtherTitle, "field 'tvOtherTitle'", TextView.class);
    target.ic_shandian = Utils.findRequiredViewAsType(source, R.id.ic_shandian, "field 'ic_shandian'", ImageView.class);
    target.item_fitting_index_tag = Utils.findRequiredViewAsType(source, R.id.item_fitting_index_tag, "field 'item_fitting_index_tag'", TextView.class);
    // line04 is stored as a plain View with no type check.
    target.line04 = Utils.findRequiredView(source, R.id.line04, "field 'line04'");
    target.noaddcartLL = Utils.findRequiredViewAsType(source, R.id.noaddcartLL, "field 'noaddcartLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tipLL, "field 'tipLL' and method 'onClick'");
    target.tipLL = Utils.castView(view, R.id.tipLL, "field 'tipLL'", LinearLayout.class);
    tipLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.share_btn_txt = Utils.findRequiredViewAsType(source, R.id.share_btn_txt, "field 'share_btn_txt'", TextView.class);
    target.buy_btn_txt = Utils.findRequiredViewAsType(source, R.id.buy_btn_txt, "field 'buy_btn_txt'", TextView.class);
    // shouyeBt and wodekefu get a listener but no activity field, so only the binder keeps a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.shouyeBt, "method 'onClick'");
    shouyeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodekefu, "method 'onClick'");
    wodekefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FittingRoomDetailsActivity target = this.target;
    // Guards against a second unbind. Because target is cleared first, any later call fails here
    // instead of nulling fields on a detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled before the listeners are removed. These two steps act on
    // different objects, so neither relies on the other.
    target.imageBack = null;
    target.shouyeIv = null;
    target.gouwuche2Iv = null;
    target.ic_kefu2Iv = null;
    target.cartnumberIv = null;
    target.banner = null;
    target.item_fitting_index_price = null;
    target.item_fitting_index_old_price = null;
    target.item_fitting_index_vip_price = null;
    target.item_fitting_index_vip_price_tag = null;
    target.goods_id = null;
    target.up_tips = null;
    target.goods_title = null;
    target.tv_choose_content = null;
    target.choose_ll = null;
    target.Fitting_addCart = null;
    target.bottom_ll = null;
    target.gotofittingroomMainActivity = null;
    target.recyclerview = null;
    target.horizontalView = null;
    target.recyclerViewH = null;
    target.nestedscrollview = null;
    target.tvOtherTitle = null;
    target.ic_shandian = null;
    target.item_fitting_index_tag = null;
    target.line04 = null;
    target.noaddcartLL = null;
    target.tipLL = null;
    target.share_btn_txt = null;
    target.buy_btn_txt = null;

    // Removing each listener drops the anonymous class that captured target. Without this, the
    // views would keep the activity reachable and could call onClick after unbind.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tv_choose_contentView.setOnClickListener(null);
    tv_choose_contentView = null;
    Fitting_addCartView.setOnClickListener(null);
    Fitting_addCartView = null;
    tipLLView.setOnClickListener(null);
    tipLLView = null;
    shouyeBtView.setOnClickListener(null);
    shouyeBtView = null;
    wodekefuView.setOnClickListener(null);
    wodekefuView = null;
  }
}
