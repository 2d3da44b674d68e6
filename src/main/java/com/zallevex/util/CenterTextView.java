/*
 * A TextView that centers its text together with a left or right compound drawable as one block.
 * It does this by choosing a gravity and shifting the canvas before the normal drawing; with
 * neither drawable, it simply centers the text.
 */
package com.zallevex.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class CenterTextView extends TextView {
    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the left (index 0) and right (index 2) drawables are considered; top and bottom
        // drawables do not affect centering.
        Drawable[] drawables = getCompoundDrawables();
        if(drawables!=null){
            Drawable drawableLeft=drawables[0];
            Drawable drawableRight=drawables[2];
            float textWidth = getPaint().measureText(getText().toString());
            if(drawableLeft!=null){
                setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
                float bodyWidth=textWidth+getCompoundDrawablePadding()+drawableLeft.getIntrinsicWidth();
                if((getWidth()-bodyWidth)>0){
                    // With the text pushed to the start, moving by half the free space centers the
                    // block. Width 300, text 100, drawable padding 10 and drawable 24 give
                    // bodyWidth 134, and with no view padding the shift is 83.
                    canvas.translate((getWidth() - bodyWidth - getPaddingRight() - getPaddingLeft())/2,0);
                }
            }
            if(drawableRight!=null){
                setGravity(Gravity.END|Gravity.CENTER_VERTICAL);
                float bodyWidth=textWidth+getCompoundDrawablePadding()+drawableRight.getIntrinsicWidth();
                if((getWidth()-bodyWidth)>0){
                    canvas.translate(-(getWidth() - bodyWidth - getPaddingRight() - getPaddingLeft())/2,0);
                }
            }
            if (drawableRight == null && drawableLeft == null) {
                setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
        }
        super.onDraw(canvas);

    }
}
