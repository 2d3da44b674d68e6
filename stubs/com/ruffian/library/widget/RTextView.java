// Stand-in for RWidgetHelper's RTextView: a TextView whose background shape getHelper() sets.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RTextView extends android.widget.TextView {

    private final RBaseHelper<RTextView> mHelper = new RBaseHelper<>(this);

    public RTextView(Context context) {
        super(context);
    }

    /**
     * Unlike the library, this stub ignores the XML shape attributes.
     */
    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper<RTextView> getHelper() {
        return mHelper;
    }
}
