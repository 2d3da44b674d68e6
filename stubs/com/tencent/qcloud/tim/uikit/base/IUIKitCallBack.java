/* Stand-in for the Tencent IM UI kit TUIKit (not served): the answer to init, login and send. */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
