/*
 * The server's reply to Index/item and Login/bindsms, as AddBusinessActivity, AddMemberActivity,
 * BindWXActivity and others read it: status (int), info.
 */
package com.zallevex.model;

public class SimpleInfo {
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
