/*
 * Reply of the Sms/edit call: info, status.
 */
package com.welvitro.response;

/**
 * Holds only info and status, each returned exactly as last stored by its setter, with no
 * validation of either value.
 */
public class SmseditResponse {

    private String info;
    private int status;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
