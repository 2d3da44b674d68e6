/*
 * The server's reply to Coupon/canalead and Coupon/helpad, as NumLeagueFragment and
 * SpreadManageActivity read it: status, info, alertText.
 */
package com.evlezo.model;

public class SpreadCancelModel {
    private String status;
    private String info;
    private String alertText;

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

    public String getAlertText() {
        return alertText;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }
}
