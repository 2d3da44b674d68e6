/*
 * The server's reply to Store/applySubmit, as RuZhuGongYingShangApplyActivity reads it: oid.
 */
package com.zallevex.model;

public class Store_applySubmitResponse {
    private String oid;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
