/*
 * The server's reply to Liveadd/live, as UpdateVideoActivity reads it: status, info, id.
 */
package com.zallevex.model;

public class LiveaddLiveResponse {
    private String status;
    private String info;
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
