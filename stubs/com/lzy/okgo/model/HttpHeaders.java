/*
 * Stand-in for OkGo's HttpHeaders: the header names and values that a request sends.
 */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public LinkedHashMap<String, String> getHeaders() {
        return headers;
    }
}
