// Stand-in for XPopup's OnCancelListener: told that a confirm popup's cancel button was pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
