/*
 * Stand-in for OkGo's GetRequest: a GET with the headers given to headers().
 */
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpHeaders;

public class GetRequest<T> extends Request<T> {

    public GetRequest(String url) {
        super(url);
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest<T> headers(HttpHeaders headers) {
        this.headers.getHeaders().putAll(headers.getHeaders());
        return this;
    }

    @Override
    protected okhttp3.Request.Builder newBuilder() {
        return new okhttp3.Request.Builder().get();
    }
}
