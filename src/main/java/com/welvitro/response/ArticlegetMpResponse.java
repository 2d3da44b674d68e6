/*
 * Reply of the Article/getMp call: status, id, url, info.
 */
package com.welvitro.response;

/**
 * Flat reply: status is an int, 0 until set, while id is a String here, not an int, so it is kept
 * as text; url and info are null until set.
 */
public class ArticlegetMpResponse {

    private int status;
    private String id;
    private String url;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
