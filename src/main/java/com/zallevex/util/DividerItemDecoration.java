/*
 * The list divider of the data tables: the support library's divider for the given orientation
 * (0 horizontal, 1 vertical).
 */
package com.zallevex.util;

import android.content.Context;

public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
