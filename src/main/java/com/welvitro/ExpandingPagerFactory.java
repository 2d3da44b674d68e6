/*
 * Static helpers for a scaling card pager: setupViewPager sizes the pager and attaches
 * ExpandingViewPagerTransformer, and onBackPressed uses getCurrentFragment, which reads the
 * primary fragment tracked by ExpandingViewPagerAdapter, to close an opened page.
 */
package com.welvitro;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

/**
 * 放大效果的ViewPager
 *
 * */
public class ExpandingPagerFactory {

    /**
     * Returns null for any other adapter type, before a primary item has been set, or when that
     * fragment is not an ExpandingFragment.
     */
    public static ExpandingFragment getCurrentFragment(ViewPager pager) {
        if (((pager.getAdapter() instanceof ExpandingViewPagerAdapter)) && ((((ExpandingViewPagerAdapter) pager.getAdapter()).getCurrentFragment() instanceof ExpandingFragment)) ) {
            return (ExpandingFragment) ((ExpandingViewPagerAdapter) pager.getAdapter()).getCurrentFragment();
        }
        return null;
    }

    public static void setupViewPager(ViewPager page) {
        ViewGroup.LayoutParams layoutParams = page.getLayoutParams();
        // The pager's context must be an Activity or this cast throws; a 1080 px wide display
        // gives width 540 and height 540 / 0.5 = 1080.
        layoutParams.width = ((Activity) page.getContext()).getWindowManager().getDefaultDisplay().getWidth() / 2 * 1;
        double d = layoutParams.width;
        layoutParams.height = ((int) (d / 0.5D));
        page.setOffscreenPageLimit(2);
        // With clipping off on both pager and parent, the side pages can draw outside the pager's
        // half-screen bounds.
        if ((page.getParent() instanceof ViewGroup)) {
            ((ViewGroup) page.getParent()).setClipChildren(false);
            page.setClipChildren(false);
        }
        page.setPageTransformer(true, new ExpandingViewPagerTransformer());
    }

    public static boolean onBackPressed(ViewPager pager) {
        ExpandingFragment currentFragment = getCurrentFragment(pager);
        // Returns true only after closing an opened fragment; false leaves the back press to the
        // caller.
        if ((currentFragment != null) && (currentFragment.isOpenend())) {
            currentFragment.close();
            return true;
        }
        return false;
    }
}
