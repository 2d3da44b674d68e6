// Stand-in for flexbox's FlexboxLayout: lays its children out in a row, going on to new lines
// when wrapping, each line's free space shared by justifyContent and items placed across it by
// alignItems; a child's flexBasisPercent gives it that share of the width. Column directions are
// laid out as rows.
package com.google.android.flexbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out ROW_REVERSE as ROW, left to right, and WRAP_REVERSE as WRAP, with lines stacked from
 * the top, unlike the flexbox library, which reverses them. Its LayoutParams carries no grow,
 * shrink, order or alignSelf, so those library features have no effect here.
 */
public class FlexboxLayout extends ViewGroup {

    private int mFlexDirection = FlexDirection.ROW;
    private int mFlexWrap = FlexWrap.NOWRAP;
    private int mJustifyContent = JustifyContent.FLEX_START;
    private int mAlignItems = AlignItems.STRETCH;
    /** Per line: first child index, end index, height. */
    private final List<int[]> mLines = new ArrayList<>();

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlexboxLayout, defStyleAttr, 0);
        mFlexDirection = a.getInt(R.styleable.FlexboxLayout_flexDirection, mFlexDirection);
        mFlexWrap = a.getInt(R.styleable.FlexboxLayout_flexWrap, mFlexWrap);
        mJustifyContent = a.getInt(R.styleable.FlexboxLayout_justifyContent, mJustifyContent);
        mAlignItems = a.getInt(R.styleable.FlexboxLayout_alignItems, mAlignItems);
        a.recycle();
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

    private int outerWidth(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int avail = widthSize - getPaddingLeft() - getPaddingRight();
        mLines.clear();
        int lineStart = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int hMargins = lp.leftMargin + lp.rightMargin;
            int childWidthSpec = lp.flexBasisPercent > 0 && widthMode != MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, (int) (avail * lp.flexBasisPercent) - hMargins), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + hMargins, lp.width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height));
            int w = outerWidth(child);
            boolean wrap = mFlexWrap != FlexWrap.NOWRAP && widthMode != MeasureSpec.UNSPECIFIED;
            if (wrap && i > lineStart && lineWidth + w > avail) {
                mLines.add(new int[]{lineStart, i, lineHeight});
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                lineStart = i;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, outerHeight(child));
        }
        if (lineStart < count) mLines.add(new int[]{lineStart, count, lineHeight});
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        int totalHeight = getPaddingTop() + getPaddingBottom();
        for (int[] line : mLines) {
            totalHeight += line[2];
            if (mAlignItems == AlignItems.STRETCH) {
                for (int i = line[0]; i < line[1]; i++) {
                    View child = getChildAt(i);
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    if (child.getVisibility() != GONE && lp.height == LayoutParams.WRAP_CONTENT) {
                        child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(Math.max(0, line[2] - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
                    }
                }
            }
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(maxLineWidth + getPaddingLeft() + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(width, resolveSize(totalHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int avail = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (int[] line : mLines) {
            List<View> views = new ArrayList<>();
            for (int i = line[0]; i < line[1]; i++) {
                if (getChildAt(i).getVisibility() != GONE) views.add(getChildAt(i));
            }
            int[] widths = new int[views.size()];
            for (int i = 0; i < widths.length; i++) widths[i] = outerWidth(views.get(i));
            int[] offsets = FlexLine.offsets(widths, widths.length, avail, mJustifyContent);
            for (int i = 0; i < widths.length; i++) {
                View child = views.get(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int left = getPaddingLeft() + offsets[i] + lp.leftMargin;
                // BASELINE gets the same top position as FLEX_START here, while the library lines
                // up the items' first baselines.
                int childTop = top + FlexLine.cross(outerHeight(child), line[2], mAlignItems) + lp.topMargin;
                child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
            top += line[2];
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) lp) : new LayoutParams(lp);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        private float flexBasisPercent = -1f;

        /**
         * Reads no flexbox child attributes from XML, unlike the library, which reads
         * layout_flexBasisPercent and the others here. The basis therefore stays -1 unless it is
         * set in code.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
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
