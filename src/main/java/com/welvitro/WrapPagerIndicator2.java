/*
 * The chosen-tab background of the article categories: a rounded block that wraps the title closely
 * (3dp above and below, 6dp at the sides), sliding with the pager.
 */
package com.welvitro;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

public class WrapPagerIndicator2 extends WrapPagerIndicator {

    public WrapPagerIndicator2(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setVerticalPadding((int) (3 * density));
        setHorizontalPadding((int) (6 * density));
    }
}
