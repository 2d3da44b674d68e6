/*
 * Applies a layout manager to a RecyclerView and marks it fixed-size, so changes to adapter
 * contents do not change the RecyclerView's own size.
 */
package com.welvitro;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewUtils {
    public static void configRecyclerView(RecyclerView mRecyclerView, RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }
}
