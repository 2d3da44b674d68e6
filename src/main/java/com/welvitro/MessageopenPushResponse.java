/*
 * Reply of the Message/openPush call: status, info.
 */
package com.welvitro;

/**
 * Both fields are strings, so a success check on status compares text, not a number.
 */
public class MessageopenPushResponse {

    private String status;
    private String info;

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
}
