/*
 * Stand-in for RxErrorHandler's ResponseErrorListener (not served): told of each error that
 * reaches an ErrorHandleSubscriber.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
