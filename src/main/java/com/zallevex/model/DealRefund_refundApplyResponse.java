/*
 * The server's reply to DealRefund/refundApply, as WodeShouHouShengQingActivity reads it: info.
 */
package com.zallevex.model;

public class DealRefund_refundApplyResponse {
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
