/*
 * Gives each grid item left and right offsets that split spacingH across the spanCount columns so
 * that all gaps come out equal. It also adds spacingV below every item and above the first row.
 */
package com.welvitro.video;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacingH;
    private int spacingV;
    private boolean includeEdge;

    public DividerGridItemDecoration(int spanCount, int spacingH, int spacingV, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacingH = spacingH;
        this.spacingV = spacingV;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // item position
        // The column number assumes items fill the rows in order, spanCount items per row.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With edges, for example spanCount 3 and spacingH 30, the columns get left/right
            // offsets of 30/10, 20/20 and 10/30. Both outer edges and both inner gaps then come to
            // 30.
            outRect.left = spacingH - column * spacingH / spanCount; // spacing depends on spanCount for each item
            outRect.right = (column + 1) * spacingH / spanCount;

            // Only the first spanCount positions form the top row.
            if (position < spanCount) { // top edge
                outRect.top = spacingV;
            }
            outRect.bottom = spacingV; // item bottom
        } else {
            // Without edges the same numbers give 0/20, 10/10 and 20/0, so the inner gaps stay 30
            // and the outer sides get nothing.
            outRect.left = column * spacingH / spanCount; // spacing depends on spanCount for each item
            outRect.right = spacingH - (column + 1) * spacingH / spanCount;
            if (position < spanCount) { // top edge
                outRect.top = spacingV;
            }
            outRect.bottom = spacingV; // item bottom
        }
    }
}
