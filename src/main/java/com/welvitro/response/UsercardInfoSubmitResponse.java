/*
 * Reply of the Usercard/infoSubmit and Usercard/infoSubmit1 and Usercard/infoSubmitVideo calls:
 * status, info.
 */
package com.welvitro.response;

public class UsercardInfoSubmitResponse {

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
