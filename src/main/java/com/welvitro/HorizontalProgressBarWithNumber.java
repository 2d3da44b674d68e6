/*
 * A horizontal progress bar that writes its percentage where the done part ends: the done part in
 * the reached colour and height, the rest in the unreached ones. Subclasses (RoundnessProgressBar)
 * reuse its paint, colours and heights.
 */
package com.welvitro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

public class HorizontalProgressBarWithNumber extends ProgressBar {

    protected Paint mPaint = new Paint();
    protected int mTextColor = Color.parseColor("#17B356");
    /**
     * Field initialisers run after ProgressBar's constructor, so getResources() is already usable
     * in dp2px and sp2px here.
     */
    protected int mTextSize = sp2px(10);
    protected int mTextOffset = dp2px(10);
    protected int mReachedBarColor = Color.parseColor("#17B356");
    protected int mUnReachedBarColor = Color.parseColor("#D8D8D8");
    protected int mReachedProgressBarHeight = dp2px(2);
    protected int mUnReachedProgressBarHeight = dp2px(2);

    public HorizontalProgressBarWithNumber(Context context) {
        this(context, null);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        // The horizontal progress bar style is passed as the default style attribute, so the bar
        // is a determinate horizontal one.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setHorizontalScrollBarEnabled(true);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
        mPaint.setAntiAlias(true);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is the padding plus the tallest of the two bars and the text line. Width simply
        // takes the spec's size.
        int textHeight = (int) (mPaint.descent() - mPaint.ascent());
        int expect = getPaddingTop() + getPaddingBottom()
                + Math.max(Math.max(mReachedProgressBarHeight, mUnReachedProgressBarHeight), textHeight);
        setMeasuredDimension(width, resolveSize(expect, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Drawing is done around a line through the vertical middle, with x 0 at the left padding.
        canvas.translate(getPaddingLeft(), getHeight() / 2f);
        int realWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Integer percentage. Math.max(1, getMax()) avoids dividing by zero when max is 0.
        String text = getProgress() * 100 / Math.max(1, getMax()) + "%";
        float textWidth = mPaint.measureText(text);
        float reached = realWidth * (getProgress() * 1.0f / Math.max(1, getMax()));
        // The text starts where the done part ends, but never so far right that it overflows. With
        // realWidth 300, text 30 wide and mTextOffset 30, progress 50 of 100 puts the text at 150,
        // the reached line from 0 to 135, and the unreached line from 195 to 300. At 100 the text
        // starts at 270, and no unreached line is drawn because 315 is past 300.
        float endX = Math.min(reached, realWidth - textWidth);
        if (endX - mTextOffset / 2f > 0) {
            mPaint.setColor(mReachedBarColor);
            mPaint.setStrokeWidth(mReachedProgressBarHeight);
            canvas.drawLine(0, 0, endX - mTextOffset / 2f, 0, mPaint);
        }
        mPaint.setColor(mTextColor);
        mPaint.setStyle(Paint.Style.FILL);
        // The baseline -(descent + ascent)/2 centres the text on the bar line; colour and stroke
        // are reset around it because one paint draws both bars and text.
        canvas.drawText(text, endX, -(mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        float start = endX + mTextOffset / 2f + textWidth;
        if (start < realWidth) {
            mPaint.setColor(mUnReachedBarColor);
            mPaint.setStrokeWidth(mUnReachedProgressBarHeight);
            canvas.drawLine(start, 0, realWidth, 0, mPaint);
        }
        canvas.restore();
    }

    protected int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                getResources().getDisplayMetrics());
    }

    protected int sp2px(int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
                getResources().getDisplayMetrics());
    }
}
