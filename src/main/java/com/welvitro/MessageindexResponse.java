/*
 * Reply of the Message/index call: dy_count, status, info, is_show.
 */
package com.welvitro;

/**
 * status and is_show are strings in this reply, unlike the int status of the notice and subscribe
 * replies, so callers compare them as text.
 */
public class MessageindexResponse {

    /**
     * An int, so it reads 0 when never set.
     */
    private int dy_count;
    private String status;
    private String info;
    private String is_show;

    public int getDy_count() {
        return dy_count;
    }

    public void setDy_count(int dy_count) {
        this.dy_count = dy_count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }
}
