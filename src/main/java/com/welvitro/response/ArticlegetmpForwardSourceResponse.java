/*
 * Reply of the Article/mpForwardSource call: status, info, pic, title, source.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Flat reply whose only collection is pic; title, source and info are single Strings, null until
 * set.
 */
public class ArticlegetmpForwardSourceResponse {

    private int status;
    private String info;
    /**
     * A list of Strings, null until set and stored as the reference passed to setPic, unlike the
     * single-String pic of the getDraft reply.
     */
    private List<String> pic;
    private String title;
    private String source;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
