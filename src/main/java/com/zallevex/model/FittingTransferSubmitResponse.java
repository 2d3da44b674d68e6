/*
 * A server reply as WodeZhuanruHuokuanActivity reads it: status.
 */
package com.zallevex.model;

public class FittingTransferSubmitResponse {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
