/* Stand-in for Tencent IM (not served): the answer to a request that returns a value. */
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
