/*
 * Draws progress as a ring: a full circle stroked in the unreached color, then an arc in the
 * reached color whose sweep matches the progress, with the progress number in the middle. The
 * constructor reads a radius attribute and makes the reached stroke thicker. onMeasure forces a
 * square size and recomputes mRadius from the space left after padding and stroke, and onDraw
 * relies on those values. Colors, stroke heights and the shared mPaint come from
 * HorizontalProgressBarWithNumber.
 */
package com.welvitro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zallevex.R;

public class RoundnessProgressBar extends HorizontalProgressBarWithNumber {

    /**
     * Default radius, used until the styled attribute or onMeasure replaces it.
     */
    private int mRadius = dp2px(30);

    //最大的ProgressBar的宽度，用于布局View的大小
    private int mMaxPaintWidth;

    public RoundnessProgressBar(Context context) {
        this(context, null);
    }

    public RoundnessProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The reached stroke is 2.5 times the unreached one, truncated by the int cast: 4 px gives
        // 10 px, and 3 px gives 7 px.
        mReachedProgressBarHeight = (int) (mUnReachedProgressBarHeight * 2.5f);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBarWidthNumber);
        // Index 0 of the RoundProgressBarWidthNumber styleable; if it is unset, the dp2px(30)
        // default stays.
        mRadius = (int) typedArray.getDimension(0, mRadius);
        typedArray.recycle();
        // STROKE makes drawCircle and drawArc paint outlines only, and the ROUND cap set below
        // rounds the ends of the progress arc.
        mPaint.setStyle(Paint.Style.STROKE);

        mPaint.setAntiAlias(true); // 设置抗锯齿

        mPaint.setDither(true); // 设置防抖
        // 设置圆角
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Half of a stroke lies outside the geometric radius on each side, so the thicker stroke's
        // full width is added to the diameter.
        mMaxPaintWidth = Math.max(mReachedProgressBarHeight,
                mUnReachedProgressBarHeight);
        // Example: radius 90, strokes 4 and 10, padding 5 on each side gives expect = 180 + 10 +
        // 10 = 200.
        int expect = mRadius * 2 + mMaxPaintWidth + getPaddingLeft()
                + getPaddingRight();
        int width = resolveSize(expect, widthMeasureSpec);
        int height = resolveSize(expect, heightMeasureSpec);
        // 圆形取宽高中较小的一个
        int realWidth = Math.min(width, height);
        // The radius is recomputed from the final size: a realWidth of 200 with padding 5+5 and
        // stroke 10 gives (200 - 10 - 10) / 2 = 90.
        mRadius = (realWidth - getPaddingRight() - getPaddingLeft() - mMaxPaintWidth) / 2;
        setMeasuredDimension(realWidth, realWidth);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        String text = getProgress() + "";
        float textWidth = mPaint.measureText(text);
        // ascent is negative, so this value is usually negative; subtracting it below moves the
        // baseline down so the digits sit centered vertically.
        float textHeight = (mPaint.descent() + mPaint.ascent()) / 2;
        canvas.save();
        // The origin is shifted past the padding and half the stroke, so the circle centered at
        // (mRadius, mRadius) keeps its whole stroke inside the view.
        canvas.translate(getPaddingLeft() + mMaxPaintWidth / 2, getPaddingTop() + mMaxPaintWidth / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        //draw unreached bar
        mPaint.setColor(mUnReachedBarColor);
        mPaint.setStrokeWidth(mUnReachedProgressBarHeight);

        canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);
        //draw reached bar
        mPaint.setColor(mReachedBarColor);
        mPaint.setStrokeWidth(mReachedProgressBarHeight);
        // Example: progress 25 of max 100 gives 90 degrees, drawn clockwise from the 3 o'clock
        // position.
        float sweepAngle = getProgress() * 1.0f / getMax() * 360;
        canvas.drawArc(new RectF(0, 0, mRadius * 2, mRadius * 2), 0, sweepAngle, false,
                mPaint);
        //draw text
        mPaint.setStyle(Paint.Style.FILL);
        // The text uses the reached color, because that was the last color set on mPaint.
        canvas.drawText(text, mRadius - textWidth / 2, mRadius - textHeight, mPaint);
        // Undoes the translate so the next draw starts from the view's own origin.
        canvas.restore();
    }
}
