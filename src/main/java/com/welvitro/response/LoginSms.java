/*
 * Reply of the Login/sms call: status, info, data.
 */
package com.welvitro.response;

public class LoginSms {

    private int status;
    private String info;
    /**
     * Reuses LoginResponse.DataBean instead of its own nested type, so both replies expose
     * identical data fields and a change to that class affects this one.
     */
    private LoginResponse.DataBean data;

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

    public LoginResponse.DataBean getData() {
        return data;
    }

    public void setData(LoginResponse.DataBean data) {
        this.data = data;
    }
}
