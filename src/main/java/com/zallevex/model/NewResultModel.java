/*
 * The server's reply to Coupon/couponDel and Coupon/couponOff, as AddProfitActivity,
 * AddShareHolderActivity, DiscountAdapter and others read it: status (int), info.
 */
package com.zallevex.model;

public class NewResultModel {
    private int status;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
