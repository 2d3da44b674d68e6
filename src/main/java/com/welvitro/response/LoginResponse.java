/*
 * Reply of the Login/login call: status, info. Nested classes hold the entries of its lists and
 * objects.
 */
package com.welvitro.response;

public class LoginResponse {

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

    public static class DataBean {
    }
}
