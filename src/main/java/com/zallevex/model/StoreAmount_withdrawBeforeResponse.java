/*
 * The server's reply to StoreAmount/withdrawBefore, as CaiwuGuanLiTiXianDaoZhiFuBaoActivity reads it:
 * is_paypwd, des, amount, amount1, min.
 */
package com.zallevex.model;

/**
 * Mutable holder with a public no-argument constructor and no logic: each field stays null until
 * its setter runs, and nothing checks one field against another.
 */
public class StoreAmount_withdrawBeforeResponse {
    private String is_paypwd;
    private String des;
    private String amount;
    private String amount1;
    /**
     * Kept as text like the amounts, so comparing it with amount needs parsing first; as strings,
     * "9".compareTo("10") is positive, which would rank 9 above 10.
     */
    private String min;

    public String getIs_paypwd() {
        return is_paypwd;
    }

    public void setIs_paypwd(String is_paypwd) {
        this.is_paypwd = is_paypwd;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount1() {
        return amount1;
    }

    public void setAmount1(String amount1) {
        this.amount1 = amount1;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }
}
