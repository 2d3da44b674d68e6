// Stand-in for MPAndroidChart's LineChart: each line data set drawn as a line (smoothed when
// cubic) through its points, with circles at the points and an optional fill below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set as one path with an optional fill, then a circle and value at each point;
 * STEPPED mode comes out as straight segments here, unlike MPAndroidChart, which draws steps.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            Path path = new Path();
            float prevX = px(set.getEntryForIndex(0).getX());
            float prevY = py(set.getEntryForIndex(0).getY());
            path.moveTo(prevX, prevY);
            for (int i = 1; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX());
                float y = py(e.getY());
                if (set.isCubic()) {
                    float midX = (prevX + x) / 2;
                    // Both bezier modes put the control points at the horizontal midpoint, which
                    // is MPAndroidChart's HORIZONTAL_BEZIER shape; its CUBIC_BEZIER instead takes
                    // them from the neighbouring points and the cubic intensity.
                    path.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(prevX, py(0f));
                fill.lineTo(px(set.getEntryForIndex(0).getX()), py(0f));
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(1.5f * mDensity);
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            mPaint.setStrokeWidth(0);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX());
                float y = py(e.getY());
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, 4 * mDensity, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, 2 * mDensity, mPaint);
                }
                drawValue(canvas, set, e, x, y);
            }
        }
    }
}
