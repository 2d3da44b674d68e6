/*
 * The server's reply to Index/kf, as SellerMainActivity reads it: status (int), info, url, msg_url,
 * msg_num, num.
 */
package com.zallevex.model;

/**
 * status is the only int field; url, msg_url, msg_num and num are Strings that stay null until
 * set.
 */
public class IndexKf {
    private int status;
    private String info;
    private String url;
    private String msg_url;
    /**
     * msg_num and num are counts held as text. A badge or number built from them needs parsing,
     * and Integer.parseInt on null or non-numeric text throws NumberFormatException.
     */
    private String msg_num;
    private String num;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMsg_url() {
        return msg_url;
    }

    public void setMsg_url(String msg_url) {
        this.msg_url = msg_url;
    }

    public String getMsg_num() {
        return msg_num;
    }

    public void setMsg_num(String msg_num) {
        this.msg_num = msg_num;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
