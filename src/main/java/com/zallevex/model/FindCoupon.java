/*
 * A server reply as WebActivity reads it: status (int), info, is_auth (int), url, btn_txt, id,
 * share_txt, buy_txt.
 */
package com.zallevex.model;

/**
 * Unlike most replies here, status and is_auth are int, so they are compared with == and read as 0
 * when absent. The other six fields are String and read as null.
 */
public class FindCoupon {
    private int status;
    private String info;
    private int is_auth;
    /**
     * url, btn_txt, share_txt and buy_txt are independent strings. Nothing here checks or links
     * them, so any of them may be null while the others are set.
     */
    private String url;
    private String btn_txt;
    private String id;
    private String share_txt;
    private String buy_txt;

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

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBtn_txt() {
        return btn_txt;
    }

    public void setBtn_txt(String btn_txt) {
        this.btn_txt = btn_txt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShare_txt() {
        return share_txt;
    }

    public void setShare_txt(String share_txt) {
        this.share_txt = share_txt;
    }

    public String getBuy_txt() {
        return buy_txt;
    }

    public void setBuy_txt(String buy_txt) {
        this.buy_txt = buy_txt;
    }
}
