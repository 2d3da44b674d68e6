/*
 * The server's reply to Ctrip/newOrder, as JingLingChuXingDingDanActivity reads it: status, goPay,
 * oid.
 */
package com.zallevex.model;

public class Ctrip_newOrderResponse {
    private String status;
    private String goPay;
    private String oid;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
