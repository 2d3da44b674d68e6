/*
 * The server's reply to Test/result_vip, as VipTestActivity reads it: status (int), info, style, url,
 * cid.
 */
package com.zallevex.model;

/**
 * Plain holder whose fields read back exactly what was set. status is an int, so an unset value
 * reads 0, while style, url and cid read null and are kept as text without parsing.
 */
public class Test_result {
    private int status;
    private String info;
    private String style;
    private String url;
    private String cid;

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

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
