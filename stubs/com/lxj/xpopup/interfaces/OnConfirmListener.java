// Stand-in for XPopup's OnConfirmListener: told that a confirm popup's confirm button was pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
