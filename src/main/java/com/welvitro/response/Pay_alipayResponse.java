/*
 * Reply of the Pay/alipay call: status, order_info, info.
 */
package com.welvitro.response;

/**
 * Three plain fields with direct accessors; status defaults to 0, the two Strings to null.
 */
public class Pay_alipayResponse {

    private int status;
    /**
     * Stored as one opaque String; the class neither parses nor checks it.
     */
    private String order_info;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrder_info() {
        return order_info;
    }

    public void setOrder_info(String order_info) {
        this.order_info = order_info;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
