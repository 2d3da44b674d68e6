/*
 * The title text of the clip dialogs, drawn in the bold system font.
 */
package com.zallevex.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class PFZHTextView extends AppCompatTextView {

    public PFZHTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
