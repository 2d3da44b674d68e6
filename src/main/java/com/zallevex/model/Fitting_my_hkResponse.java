/*
 * The server's reply to Fitting/my_hk, as WodeDaiKuanActivity reads it: status, info, amount, des,
 * amount1, des1.
 */
package com.zallevex.model;

/**
 * Holds one decoded reply as six Strings with getter and setter pairs: a status and info pair,
 * plus two pairs of amount and description. Each field starts null and each setter stores its
 * value unchanged, so missing or empty values reach the caller as null or "" to be handled there.
 */
public class Fitting_my_hkResponse {
    private String status;
    private String info;
    /**
     * amount and amount1 are separate text values, so any sum of the two must be parsed first.
     */
    private String amount;
    private String des;
    private String amount1;
    private String des1;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getAmount1() {
        return amount1;
    }

    public void setAmount1(String amount1) {
        this.amount1 = amount1;
    }

    public String getDes1() {
        return des1;
    }

    public void setDes1(String des1) {
        this.des1 = des1;
    }
}
