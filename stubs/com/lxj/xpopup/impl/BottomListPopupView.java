// Stand-in for XPopup's BottomListPopupView: a titled list of texts at the screen's bottom.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {

    public BottomListPopupView(Context context, String title, String[] data, OnSelectListener listener) {
        super(context);
        ListRows.build(this, contentContainer, title, data, null, -1, listener);
    }
}
