/*
 * An image view that shows an upload's progress over its picture: after startLoading() the part not
 * yet done is dimmed and the percentage is written in the middle; finish() clears it.
 */
package com.welvitro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class LoadingImgView extends AppCompatImageView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Whether the overlay is drawn at all; per is the done fraction, from 0 to 1.
     */
    private boolean loading = false;
    private float per = 0f;

    public LoadingImgView(Context context) {
        this(context, null);
    }

    public LoadingImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(Color.parseColor("#99000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void startLoading() {
        loading = true;
        invalidate();
    }

    public void setPer(float per) {
        // Clamped to 0..1, so 1.3 shows as 100% and -0.2 as 0%.
        this.per = Math.max(0f, Math.min(1f, per));
        invalidate();
    }

    public void finish() {
        loading = false;
        // per is reset too, so the next startLoading begins at 0%.
        per = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loading) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Only the part below the done fraction is dimmed. On a 200 px tall view, per 0.25 dims
        // from y 50 to 200 and leaves the top quarter clear.
        canvas.drawRect(0, height * per, width, height, maskPaint);
        float y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        // The percentage is truncated, so 0.999 shows as 99%. The text is centred across by the
        // centre alignment and down by the baseline computed above.
        canvas.drawText((int) (per * 100) + "%", width / 2f, y, textPaint);
    }
}
