/*
 * Scales each page between MIN_SCALE and MAX_SCALE by how far its offset is from the centre, so
 * the centred page is the largest.
 */
package com.welvitro;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ExpandingViewPagerTransformer implements ViewPager.PageTransformer {
    public static final float MAX_SCALE = 0.9F;
    public static final float MIN_SCALE = 0.80F;

    @Override
    public void transformPage(View view, float position) {
        float clamped = position;
        if (position < -1.0F) {
            clamped = -1.0F;
        }
        if (position > 1.0F) {
            clamped = 1.0F;
        }
        if (position < 0.0F) {
            position = 1.0F + clamped;
        } else {
            position = 1.0F - clamped;
        }
        // Offsets are clamped to [-1, 1] and turned into 1 minus the distance: offset 0 gives 0.9,
        // ±0.5 gives 0.1 * 0.5 + 0.8 = 0.85, and ±1 or beyond gives 0.8.
        position = (MAX_SCALE - MIN_SCALE) * position + MIN_SCALE;
        view.setScaleX(position);
        view.setScaleY(position);
        // Below KitKat the parent is also asked to lay out again after scaling.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            view.getParent().requestLayout();
        }
    }
}
