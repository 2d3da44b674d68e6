/*
 * The server's reply to Liveend/live, as ZhiboStartActivity reads it: status, info.
 */
package com.zallevex.model;

public class LiveendLiveResponse {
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
