/*
 * Reply of the Video/del call: status, info.
 */
package com.welvitro.response;

/**
 * Status defaults to 0 and info to null until set; both accessors store and return the values
 * unchanged.
 */
public class VideodelResponse {

    private int status;
    private String info;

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
}
