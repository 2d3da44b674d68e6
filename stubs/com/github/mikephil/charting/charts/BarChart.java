// Stand-in for MPAndroidChart's BarChart: each entry of each bar data set drawn as a bar at its x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        return 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Bars are always 0.85 of an x step wide here, unlike the library, which takes the width
        // from BarData.getBarWidth().
        float halfBar = (px(1f) - px(0f)) * 0.85f / 2;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = px(e.getX());
                float top = py(e.getY());
                float base = py(0f);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(x - halfBar, Math.min(top, base), x + halfBar, Math.max(top, base), mPaint);
                drawValue(canvas, set, e, x, Math.min(top, base));
            }
        }
    }
}
