/*
 * Holds a record made of an int status, info and tips text, a sum and its sum_des kept as strings,
 * and three lists of TimeBean named tab, day and month. Every field is reached only through a
 * plain getter and setter pair, with no validation or defaults.
 */
package com.zallevex.model;

import java.util.List;

public class AmountIndex {

    private int status;
    private String info;
    private String tips;
    /**
     * Kept as a String, so any numeric use must parse it first and handle null.
     */
    private String sum;
    private String sum_des;
    /**
     * The three list setters store the caller's list reference as given, so later changes to that
     * list show through the matching getter.
     */
    private List<TimeBean> tab;
    private List<TimeBean> day;
    private List<TimeBean> month;

    public String getSum_des() {
        return sum_des;
    }

    public void setSum_des(String sum_des) {
        this.sum_des = sum_des;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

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

    public List<TimeBean> getTab() {
        return tab;
    }

    public void setTab(List<TimeBean> tab) {
        this.tab = tab;
    }

    public List<TimeBean> getDay() {
        return day;
    }

    public void setDay(List<TimeBean> day) {
        this.day = day;
    }

    public List<TimeBean> getMonth() {
        return month;
    }

    public void setMonth(List<TimeBean> month) {
        this.month = month;
    }

}
