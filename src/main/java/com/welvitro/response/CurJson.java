/*
 * Reply of the God/done and God/editSubmit and Radar/doneLook and Task/addSubmit calls: status,
 * info.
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
