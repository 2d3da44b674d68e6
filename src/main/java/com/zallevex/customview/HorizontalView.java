/*
 * A horizontally scrolling strip in the goods detail headers.
 */
package com.zallevex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class HorizontalView extends HorizontalScrollView {

    public HorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
