/*
 * Snaps a horizontal list so that, after a fling or drag, the item nearest the start lines up with
 * the list's left edge.
 */
package com.welvitro;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Snaps a horizontal list so that an item's left edge lines up with the list's padded start.
 * findSnapView picks the first visible item or the one after it, and calculateDistanceToFinalSnap
 * gives the scroll needed to align it. For other layouts, LinearSnapHelper chooses the view.
 */
public class StartSnapHelper extends LinearSnapHelper {

    private OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = helper(layoutManager);
            // A view starting at 120 px with 16 px of start padding gives 104 px to scroll. The
            // vertical distance stays 0.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int first = linear.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // Once the last item is fully shown, no view is snapped, so the list can rest at its end.
        if (linear.findLastCompletelyVisibleItemPosition() == linear.getItemCount() - 1) {
            return null;
        }
        View firstView = linear.findViewByPosition(first);
        OrientationHelper helper = helper(layoutManager);
        // Keeps the first item if at least half of it is still on screen, such as a 300 px item
        // ending at 200 px. If it ends at 100 px, the next item is chosen instead.
        if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2
                && helper.getDecoratedEnd(firstView) > 0) {
            return firstView;
        }
        return linear.findViewByPosition(first + 1);
    }

    /**
     * The helper is made for the first layout manager passed and reused after that.
     */
    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
