/*
 * Callback for a failed network request, given the Context it happened in; EMPTY is a shared
 * instance that ignores every error.
 */
package com.welvitro;

import android.content.Context;

public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handleResponseError(Context context, Throwable t) {

        }
    };

    /**
     * 用来处理请求网络失败的问题
     *
     * @param context 上下文
     * @param t       {@link Throwable}
     */
    void handleResponseError(Context context, Throwable t);
}
