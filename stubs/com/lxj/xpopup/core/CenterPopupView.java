// Stand-in for XPopup's CenterPopupView: a popup whose content sits in the screen's centre, 4/5 of
// its width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getContentWidth() {
        return getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }
}
