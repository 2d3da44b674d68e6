/*
 * One request to the app's server: the post parameters and the full url. ApiClient adds the
 * common parameters and the sign to the map and posts getJson as the JSON body.
 */
package com.zallevex.model;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class OkObject {
    private HashMap<String, String> params;
    private String url;

    /**
     * Keeps params itself when it is a HashMap, else a HashMap copy of it.
     */
    public OkObject(Map<String, String> params, String url) {
        this.params = params instanceof HashMap ? (HashMap<String, String>) params : new HashMap<>(params);
        this.url = url;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The parameters as one JSON object, e.g. {"uid":"12","p":"1"}.
     */
    public String getJson() {
        return new JSONObject(params).toString();
    }
}
