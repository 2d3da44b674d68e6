/*
 * Reply of the Sms/sendRecord call: info.
 */
package com.welvitro.response;

public class SmssendRecordResponse {

    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
