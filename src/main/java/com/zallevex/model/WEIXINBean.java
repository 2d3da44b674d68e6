/*
 * The server's reply to weixin, as WoDeXjinglingxueyuanActivity reads it: url.
 */
package com.zallevex.model;

public class WEIXINBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
