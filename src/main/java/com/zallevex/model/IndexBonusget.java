/*
 * Data that ShouYeNFragment hands around: status (int), info, goRealName (int), des, money.
 */
package com.zallevex.model;

/**
 * status and goRealName are ints that start at 0; info, des and money are Strings that start as
 * null.
 */
public class IndexBonusget {
    private int status;
    private String info;
    /**
     * goRealName is an int, not a boolean, so callers test its value. When it was never set, it
     * reads as 0.
     */
    private int goRealName;
    private String des;
    /**
     * money is kept as text: showing it needs no conversion, but any arithmetic needs it parsed
     * first.
     */
    private String money;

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

    public int getGoRealName() {
        return goRealName;
    }

    public void setGoRealName(int goRealName) {
        this.goRealName = goRealName;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
