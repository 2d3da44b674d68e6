/*
 * Reply of the Pay/create_order call: status, oid, info.
 */
package com.welvitro.response;

/**
 * Bean with an int status and two Strings, each stored unchanged by its setter.
 */
public class Pay_create_orderResponse {

    private int status;
    /**
     * Text field with no checks; reads null when never set.
     */
    private String oid;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
