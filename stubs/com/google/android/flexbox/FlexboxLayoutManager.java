// Stand-in for flexbox's FlexboxLayoutManager: a vertically scrolling RecyclerView layout that puts
// items in rows, going on to a new row when one is full (always, whatever the wrap setting), each
// row's free space shared by justifyContent and items placed across it by alignItems; an item's
// flexBasisPercent gives it that share of the width. Rows are worked out as far as the list is
// scrolled, so only items near the screen are bound.
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * mFlexDirection is stored but never read during layout, so items always run left to right in rows
 * and the list scrolls vertically. In flexbox itself, the column directions lay items out top to
 * bottom.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int mFlexDirection = FlexDirection.ROW;
    private int mFlexWrap = FlexWrap.WRAP;
    private int mJustifyContent = JustifyContent.FLEX_START;
    private int mAlignItems = AlignItems.STRETCH;
    /** Rows worked out so far, from the first item on. */
    private final List<Row> mRows = new ArrayList<>();
    private int mScrollY;
    private int mPendingPosition = RecyclerView.NO_POSITION;

    private static class Row {
        int first;
        int end;
        int top;
        int height;
        int[] widths;
    }

    public FlexboxLayoutManager(Context context) {
        this(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    public FlexboxLayoutManager(Context context, int flexDirection) {
        this(context, flexDirection, FlexWrap.WRAP);
    }

    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        mFlexDirection = flexDirection;
        mFlexWrap = flexWrap;
    }

    public int getFlexDirection() {
        return mFlexDirection;
    }

    public void setFlexDirection(int flexDirection) {
        mFlexDirection = flexDirection;
        requestLayout();
    }

    public int getFlexWrap() {
        return mFlexWrap;
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
        requestLayout();
    }

    public int getJustifyContent() {
        return mJustifyContent;
    }

    public void setJustifyContent(int justifyContent) {
        mJustifyContent = justifyContent;
        requestLayout();
    }

    public int getAlignItems() {
        return mAlignItems;
    }

    public void setAlignItems(int alignItems) {
        mAlignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof RecyclerView.LayoutParams) return new LayoutParams((RecyclerView.LayoutParams) lp);
        if (lp instanceof ViewGroup.MarginLayoutParams) return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    private int avail() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /** Measures child, exactly lineHeight tall when it is stretched (lineHeight >= 0). */
    private void measure(View child, int lineHeight) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        Rect insets = new Rect();
        calculateItemDecorationsForChild(child, insets);
        int hUsed = lp.leftMargin + lp.rightMargin + insets.left + insets.right;
        int vUsed = lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
        float basis = lp instanceof LayoutParams ? ((LayoutParams) lp).getFlexBasisPercent() : -1f;
        int widthSpec = basis > 0
                ? View.MeasureSpec.makeMeasureSpec(Math.max(0, (int) (avail() * basis) - hUsed), View.MeasureSpec.EXACTLY)
                : getChildMeasureSpec(getWidth(), getWidthMode(), getPaddingLeft() + getPaddingRight() + hUsed, lp.width, true);
        int heightSpec = lineHeight >= 0
                ? View.MeasureSpec.makeMeasureSpec(Math.max(0, lineHeight - vUsed), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (lineHeight < 0 && lp.height >= 0) heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        child.measure(widthSpec, heightSpec);
    }

    private int outerWidth(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    private int rowsBottom() {
        return mRows.isEmpty() ? 0 : mRows.get(mRows.size() - 1).top + mRows.get(mRows.size() - 1).height;
    }

    private boolean allRows(RecyclerView.State state) {
        return !mRows.isEmpty() && mRows.get(mRows.size() - 1).end >= state.getItemCount();
    }

    /** Works out further rows until they reach y, or position is in a row, or the items end. */
    private void ensureRows(RecyclerView.Recycler recycler, RecyclerView.State state, int y, int position) {
        int count = state.getItemCount();
        while (!allRows(state) && (mRows.isEmpty() || rowsBottom() < y || mRows.get(mRows.size() - 1).end <= position)) {
            Row row = new Row();
            row.first = mRows.isEmpty() ? 0 : mRows.get(mRows.size() - 1).end;
            row.top = rowsBottom();
            List<Integer> widths = new ArrayList<>();
            int width = 0;
            int p = row.first;
            for (; p < count; p++) {
                View view = recycler.getViewForPosition(p);
                addView(view);
                measure(view, -1);
                int w = outerWidth(view);
                // A row ends once the next item would overflow, whatever mFlexWrap holds. In
                // flexbox itself, FlexWrap.NOWRAP keeps every item on one line.
                boolean full = p > row.first && width + w > avail();
                if (!full) {
                    widths.add(w);
                    width += w;
                    row.height = Math.max(row.height, outerHeight(view));
                }
                removeAndRecycleView(view, recycler);
                if (full) break;
            }
            row.end = p;
            row.widths = new int[widths.size()];
            for (int i = 0; i < row.widths.length; i++) row.widths[i] = widths.get(i);
            mRows.add(row);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mRows.clear();
            mScrollY = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        mRows.clear();
        if (mPendingPosition != RecyclerView.NO_POSITION) {
            ensureRows(recycler, state, 0, mPendingPosition);
            for (Row row : mRows) if (row.first <= mPendingPosition && mPendingPosition < row.end) mScrollY = row.top;
            mPendingPosition = RecyclerView.NO_POSITION;
        }
        fill(recycler, state);
    }

    /** Lays out the rows that show between mScrollY and mScrollY + height. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        ensureRows(recycler, state, mScrollY + height, -1);
        if (allRows(state)) mScrollY = Math.max(0, Math.min(mScrollY, rowsBottom() - height));
        for (Row row : mRows) {
            if (row.top + row.height < mScrollY || row.top > mScrollY + height) continue;
            int[] offsets = FlexLine.offsets(row.widths, row.widths.length, avail(), mJustifyContent);
            for (int i = 0; i < row.widths.length; i++) {
                View view = recycler.getViewForPosition(row.first + i);
                addView(view);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                boolean stretch = mAlignItems == AlignItems.STRETCH && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT;
                measure(view, stretch ? row.height : -1);
                int left = getPaddingLeft() + offsets[i] + lp.leftMargin;
                int top = getPaddingTop() + row.top - mScrollY + lp.topMargin
                        + (stretch ? 0 : FlexLine.cross(outerHeight(view), row.height, mAlignItems));
                layoutDecorated(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) return 0;
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int target = mScrollY + dy;
        if (dy > 0) {
            ensureRows(recycler, state, target + height, -1);
            target = Math.min(target, Math.max(0, rowsBottom() - height));
        } else {
            target = Math.max(0, target);
        }
        int consumed = target - mScrollY;
        mScrollY = target;
        detachAndScrapAttachedViews(recycler);
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingPosition = position;
        requestLayout();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollY;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        int extent = computeVerticalScrollExtent(state);
        // Rows not worked out yet count as one more screen.
        return allRows(state) ? Math.max(rowsBottom(), extent) : Math.max(rowsBottom(), mScrollY + extent) + extent;
    }

    /** The adapter position of the first item that shows on screen, or NO_POSITION. */
    public int findFirstVisibleItemPosition() {
        int first = RecyclerView.NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getDecoratedBottom(child) > getPaddingTop() && getDecoratedTop(child) < getHeight() - getPaddingBottom()) {
                int position = getPosition(child);
                if (first == RecyclerView.NO_POSITION || position < first) {
                    first = position;
                }
            }
        }
        return first;
    }

    /**
     * Only flexBasisPercent is carried and used here. Flexbox's own LayoutParams also has
     * flexGrow, flexShrink, alignSelf, order and wrapBefore, which shape how a row is filled.
     */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        private float flexBasisPercent = -1f;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(RecyclerView.LayoutParams source) {
            super(source);
        }

        public float getFlexBasisPercent() {
            return flexBasisPercent;
        }

        public void setFlexBasisPercent(float flexBasisPercent) {
            this.flexBasisPercent = flexBasisPercent;
        }
    }
}
