// Stand-in for the cloud ProgressButton: a button whose background fills from the left with its
// progress (0 to 100) behind its text.
package com.cloud.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Fills width × progress / 100 pixels behind its text, clamped to 0–100: progress 30 fills 60 of
 * 200.
 */
public class ProgressButton extends Button {

    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;
    private final int mMax = 100;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressPaint.setColor(Color.parseColor("#8017B356"));
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * mProgress / (float) mMax, getHeight(), mProgressPaint);
        super.onDraw(canvas);
    }
}
