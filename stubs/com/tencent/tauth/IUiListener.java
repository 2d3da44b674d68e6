/* Stand-in for the QQ open SDK (not served): hears how a QQ request ended. */
package com.tencent.tauth;

public interface IUiListener {
    void onCancel();
}
