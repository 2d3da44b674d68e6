/*
 * The server's reply to Store/goodseditSubmit, as StoreGoodsAddBeforeActivity and
 * StoreGoodsAddBeforeFissionActivity read it: status, info.
 */
package com.zallevex.model;

public class StoreGoodsaddSubmitResponse {
    private String status;
    private String info;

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
}
