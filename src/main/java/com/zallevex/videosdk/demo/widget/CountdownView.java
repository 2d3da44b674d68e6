/*
 * The video page's countdown: a ring that fills as a watching cycle goes on (onProgressUpdate with
 * the fraction done), drawn in another colour while an ad plays, and showing the reward count when
 * a cycle ends.
 */
package com.zallevex.videosdk.demo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CountdownView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private boolean adMode;
    private String text = "";

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28);
    }

    public void setAdMode(boolean adMode) {
        this.adMode = adMode;
        invalidate();
    }

    public void onStart() {
        progress = 0;
        text = "";
        invalidate();
    }

    public void onProgressUpdate(float fraction) {
        progress = fraction;
        invalidate();
    }

    /**
     * A cycle has ended; when it earned a reward, count is shown in the ring.
     */
    public void onEnd(boolean reward, int count) {
        progress = 1;
        text = reward ? "+" + count : "";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth();
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(Color.GRAY);
        canvas.drawArc(rect, 0, 360, false, ringPaint);
        ringPaint.setColor(adMode ? Color.YELLOW : Color.RED);
        canvas.drawArc(rect, -90, 360 * progress, false, ringPaint);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
