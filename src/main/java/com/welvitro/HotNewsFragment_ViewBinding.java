/*
 * Binds HotNewsFragment's title strip, pager and edit button from the view passed in, throwing if
 * an id is missing or of the wrong type, and unbind clears them. No click is wired here; the
 * fragment sets its own listener on more_bt.
 */
package com.welvitro;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HotNewsFragment_ViewBinding implements Unbinder {
  private HotNewsFragment target;


  public HotNewsFragment_ViewBinding(HotNewsFragment target, View source) {
      this.target = target;

      target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
      target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
      target.more_bt = Utils.findRequiredViewAsType(source, R.id.more_bt, "field 'more_bt'", ImageView.class);
  }

  @Override
  public void unbind() {
      HotNewsFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // A null target marks the binding as cleared, so a second unbind throws instead of quietly
      // clearing again.
      this.target = null;

      target.magicIndicator = null;
      target.mViewPager = null;
      target.more_bt = null;
  }
}
