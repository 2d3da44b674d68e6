/*
 * The server's reply to Amount/my, as ShouYiMXNActivity reads it: status (int), info, sum_des, sum,
 * tab (TimeBean rows), data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Carries the reply as plain mutable fields behind getter and setter pairs, with no checks or
 * conversions, so each getter returns exactly what was last stored, or the language default when
 * nothing was.
 */
public class AmountMy {
    /**
     * An int, so a reply or construction that never sets it reads back as 0 rather than null, and
     * a missing status cannot be told apart from an explicit 0.
     */
    private int status;
    private String info;
    private String sum_des;
    /**
     * Kept as text; nothing here parses or totals it, so any arithmetic on the sum is the caller's
     * job.
     */
    private String sum;
    /**
     * The getter and setter pass this list reference through without copying, so changes a caller
     * makes to the returned list show up in this object; it stays null until set.
     */
    private List<TimeBean> tab;
    private List<DataBean> data;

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

    public List<TimeBean> getTab() {
        return tab;
    }

    public void setTab(List<TimeBean> tab) {
        this.tab = tab;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the data list: three text fields, with nothing here linking a row to the tab
     * entries.
     */
    public static class DataBean {
        private String name;
        private String create_time;
        private String money;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
