/*
 * Stand-in for MVPArt's GlobalHttpHandler: sees each Retrofit request before it is sent and each
 * response body before Retrofit parses it (RequestInterceptor calls it).
 */
package me.jessyan.art.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
