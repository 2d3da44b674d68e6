// Stand-in for XPopup's CenterListPopupView: a titled list of texts (the checked one marked) in the
// screen's centre.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {

    public CenterListPopupView(Context context, String title, String[] data, int[] iconIds, int checkedPosition, OnSelectListener listener) {
        super(context);
        ListRows.build(this, contentContainer, title, data, iconIds, checkedPosition, listener);
    }
}
