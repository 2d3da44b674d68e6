// Stand-in for MPAndroidChart's BarLineChartBase: a chart view with an x axis, left and right y
// axes (labels and grid lines), a legend, and the animations that grow the data in; subclasses
// draw the data sets between the axes.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    /**
     * The grid background is drawn by default in this stub, whereas the library's default leaves
     * it off.
     */
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders = false;
    /**
     * No touch handling exists here, so the drag and scale flags are only stored, unlike the
     * library, which pans and zooms on gestures.
     */
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    /** Value range drawn: x from mXMin to mXMax, y from mYMin to mYMax. */
    protected float mXMin, mXMax, mYMin, mYMax;
    protected final RectF mContent = new RectF();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        // The library's setTouchEnabled only sets a flag for its gesture handling; this stub
        // instead calls View.setEnabled, changing the view's enabled state.
        setEnabled(enabled);
    }

    public void animateX(int durationMillis) {
        animate(true, durationMillis);
    }

    public void animateY(int durationMillis) {
        animate(false, durationMillis);
    }

    private void animate(final boolean x, int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) mPhaseX = (Float) animation.getAnimatedValue(); else mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** Half of an x step added on both sides, so bars sit inside the axes. */
    protected float xPadding() {
        return 0f;
    }

    private void computeRange() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = 0f;
        mYMax = 0f;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        if (mXMin > mXMax) {
            mXMin = 0;
            mXMax = 1;
        }
        mXMin -= xPadding();
        mXMax += xPadding();
        if (mXMax == mXMin) mXMax = mXMin + 1;
        if (mYMax == mYMin) mYMax = mYMin + 1;
        mYMax += (mYMax - mYMin) * 0.1f;
    }

    protected float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    protected float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height() * mPhaseY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setTextSize(10 * mDensity);
        // The library shows the no-data text only when the data is null; this stub also shows it
        // when the data has no data sets.
        if (mData == null || mData.getDataSets().isEmpty()) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        computeRange();
        float pad = 8 * mDensity;
        float labelW = mPaint.measureText(mAxisLeft.getFormattedLabel(mYMax)) + pad;
        boolean xTop = mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float legendH = mLegend.isEnabled() ? 16 * mDensity : 0;
        mContent.set(pad + (mAxisLeft.isEnabled() ? labelW : 0), pad + (xTop ? 14 * mDensity : 0),
                getWidth() - pad - (mAxisRight.isEnabled() ? labelW : 0),
                getHeight() - pad - legendH - (mXAxis.isEnabled() && !xTop ? 14 * mDensity : 0));
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas, xTop);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
        canvas.save();
        canvas.clipRect(mContent.left, 0, mContent.left + mContent.width() * mPhaseX, getHeight());
        drawData(canvas);
        canvas.restore();
        if (mLegend.isEnabled()) drawLegend(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Labels are six raw values evenly spaced from mYMin to mYMax, unlike the library, which
        // rounds the label interval to readable steps.
        int steps = 5;
        for (int i = 0; i <= steps; i++) {
            float value = mYMin + (mYMax - mYMin) * i / steps;
            float y = mContent.bottom - mContent.height() * i / steps;
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(axis.getFormattedLabel(value), left ? mContent.left - 4 * mDensity : mContent.right + 4 * mDensity, y + 4 * mDensity, mPaint);
        }
        mPaint.setColor(Color.GRAY);
        float x = left ? mContent.left : mContent.right;
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
    }

    private void drawXAxis(Canvas canvas, boolean top) {
        if (!mXAxis.isEnabled()) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(1f, mXAxis.getGranularity());
        float lineY = top ? mContent.top : mContent.bottom;
        float textY = top ? mContent.top - 4 * mDensity : mContent.bottom + 12 * mDensity;
        for (float v = (float) Math.ceil(mXMin); v <= mXMax; v += step) {
            float x = px(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(mXAxis.getFormattedLabel(v), x, textY, mPaint);
        }
        mPaint.setColor(Color.GRAY);
        canvas.drawLine(mContent.left, lineY, mContent.right, lineY, mPaint);
    }

    private void drawLegend(Canvas canvas) {
        float x = mContent.left;
        float y = getHeight() - 6 * mDensity;
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, y - 8 * mDensity, x + 8 * mDensity, y, mPaint);
            x += 12 * mDensity;
            mPaint.setColor(Color.DKGRAY);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, mPaint);
            x += mPaint.measureText(label) + 12 * mDensity;
        }
    }

    /** Draws the value of e above (px, py). */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled()) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(set.getValueTextSize() * mDensity);
        mPaint.setColor(Color.DKGRAY);
        // Value labels use the left axis formatter here; the library formats them with the data
        // set's own value formatter.
        canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), x, y - 4 * mDensity, mPaint);
    }

    protected abstract void drawData(Canvas canvas);
}
