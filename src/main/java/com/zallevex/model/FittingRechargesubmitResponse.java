/*
 * A server reply as WodeChongzhiHuokuanActivity reads it: status, info, goPay, oid.
 */
package com.zallevex.model;

/**
 * This type holds the same four strings as FittingNewOrderResponse but has no msg field, and the
 * two are unrelated types, so one cannot stand in for the other. Every field is null until its
 * setter runs.
 */
public class FittingRechargesubmitResponse {
    private String status;
    private String info;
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
