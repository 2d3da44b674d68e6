// Stand-in for RWidgetHelper's REditText: a EditText whose background shape getHelper() sets.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.widget.helper.RBaseHelper;

public class REditText extends android.widget.EditText {

    private final RBaseHelper<REditText> mHelper = new RBaseHelper<>(this);

    public REditText(Context context) {
        super(context);
    }

    /**
     * Unlike the library, this stub ignores the XML shape attributes.
     */
    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper<REditText> getHelper() {
        return mHelper;
    }
}
