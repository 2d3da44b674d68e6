/*
 * Turns a request failure into a user message and shows it in a snackbar after logging it under
 * the Catch-Error tag. Checks run in order: unreachable host, socket timeout, HTTP status, JSON or
 * parse failures, then a generic fallback. It implements the rxerrorhandler listener interface,
 * not the local interface of the same name.
 */
package com.welvitro;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.art.utils.ArtUtils;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Logs only the message, which may be null; the stack trace is not logged.
        Timber.tag("Catch-Error").w(t.getMessage());
        String showStr;
        if (t instanceof UnknownHostException) {
            showStr = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            showStr = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            showStr = convertStatusCode(httpException);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            showStr = "数据解析错误";
        } else {
            showStr = "未知错误";
        }
        ArtUtils.snackbarText(showStr);
    }

    /**
     * Codes 500, 404, 403 and 307 get fixed texts. Any other code, such as 401, shows the
     * response's own status message, which may be empty.
     */
    private String convertStatusCode(HttpException httpException) {
        String showStr;
        if (httpException.code() == 500) {
            showStr = "服务器发生错误";
        } else if (httpException.code() == 404) {
            showStr = "请求地址不存在";
        } else if (httpException.code() == 403) {
            showStr = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            showStr = "请求被重定向到其他页面";
        } else {
            showStr = httpException.message();
        }
        return showStr;
    }
}
