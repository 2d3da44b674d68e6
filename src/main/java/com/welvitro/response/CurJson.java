/*
 * The plain reply of a call that only reports how it went: status (1 done, 2 not allowed) and the
 * info text.
 */
package com.welvitro.response;

public class CurJson {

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
