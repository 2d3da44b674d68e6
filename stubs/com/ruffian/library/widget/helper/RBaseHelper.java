// Stand-in for RWidgetHelper's RBaseHelper: paints a view's background as a shape of a fill colour,
// a border and a corner radius, set from code.
package com.ruffian.library.widget.helper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Only the normal state is painted in this stub; the library's helper also swaps colours and
 * borders for pressed, disabled and selected states.
 */
public class RBaseHelper<T extends View> {

    protected final T mView;
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mBackgroundColorNormal = Color.TRANSPARENT;
    private int mBorderColorNormal = Color.TRANSPARENT;
    private int mBorderWidthNormal;

    public RBaseHelper(T view) {
        mView = view;
    }

    private RBaseHelper apply() {
        mBackground.setColor(mBackgroundColorNormal);
        mBackground.setStroke(mBorderWidthNormal, mBorderColorNormal);
        mView.setBackground(mBackground);
        return this;
    }

    public int getBackgroundColorNormal() {
        return mBackgroundColorNormal;
    }

    public RBaseHelper setBackgroundColorNormal(int backgroundColorNormal) {
        mBackgroundColorNormal = backgroundColorNormal;
        return apply();
    }

    public RBaseHelper setBorderColorNormal(int borderColor) {
        mBorderColorNormal = borderColor;
        return apply();
    }

    public int getBorderWidthNormal() {
        return mBorderWidthNormal;
    }

    public RBaseHelper setBorderWidthNormal(int borderWidth) {
        mBorderWidthNormal = borderWidth;
        return apply();
    }

    public RBaseHelper setCornerRadius(float radius) {
        mBackground.setCornerRadius(radius);
        return apply();
    }
}
