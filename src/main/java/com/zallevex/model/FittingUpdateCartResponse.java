/*
 * A server reply as FittingRoomMainActivity reads it: status, info.
 */
package com.zallevex.model;

public class FittingUpdateCartResponse {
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
