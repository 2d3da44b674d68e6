/*
 * The server's reply to Index/canclecollect and Index/collect, as CPSXQXActivity, ChanPinXQXActivity,
 * ShouCangJiaActivity and others read it: status (int), info.
 */
package com.zallevex.model;

public class CommonlyUsed {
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
