/*
 * The server's reply to Coupon/add, as AddSpreadActivity reads it: status, adId, oid.
 */
package com.evlezo.model;

public class AddSpreadModel {
    private String status;
    private String adId;
    private String oid;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
