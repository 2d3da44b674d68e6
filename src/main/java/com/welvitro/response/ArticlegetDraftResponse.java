/*
 * Reply of the Article/getDraft call: status, url, title, pic, source.
 */
package com.welvitro.response;

/**
 * Flat reply with no nested classes: an int status that is 0 until set and four Strings, url,
 * title, pic and source, each null until set. Here pic is one String, while the mpForwardSource
 * reply holds pic as a list.
 */
public class ArticlegetDraftResponse {

    private int status;
    private String url;
    private String title;
    private String pic;
    private String source;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
