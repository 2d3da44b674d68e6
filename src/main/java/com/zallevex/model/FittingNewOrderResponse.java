/*
 * The server's reply to Fitting/newOrder, as FittingConfirmActivity reads it: status, info, msg,
 * goPay, oid.
 */
package com.zallevex.model;

/**
 * Five string fields with plain accessors and no validation. Every field is null until set, and
 * goPay is text, so any check on it compares strings.
 */
public class FittingNewOrderResponse {
    private String status;
    private String info;
    /**
     * msg is stored separately from info; setting one leaves the other unchanged.
     */
    private String msg;
    private String goPay;
    private String oid;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getGoPay() {
        return goPay;
    }

    public void setGoPay(String goPay) {
        this.goPay = goPay;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
