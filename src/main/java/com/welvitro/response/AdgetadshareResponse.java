/*
 * Reply of the Adget/adshare call: status, info.
 */
package com.welvitro.response;

public class AdgetadshareResponse {

    /**
     * Unlike most replies here, status is a String, so it is null until set and must be compared
     * as text, not as an int.
     */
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
