// Stand-in for RWidgetHelper's RImageView: a ImageView whose background shape getHelper() sets.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RImageView extends android.widget.ImageView {

    private final RBaseHelper<RImageView> mHelper = new RBaseHelper<>(this);

    public RImageView(Context context) {
        super(context);
    }

    /**
     * Unlike the library, this stub ignores the XML shape attributes.
     */
    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper<RImageView> getHelper() {
        return mHelper;
    }
}
