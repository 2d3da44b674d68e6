/*
 * The server's reply to Coupon/my, as CouponActivity and CouponFragment read it: status (int), info,
 * type (TypeBean rows), data (DataBean rows: title, des, money).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds the reply's status and info plus two separate lists: type rows of two Strings each and
 * data rows of three text fields. Nothing here links a data row to a type row, and both lists stay
 * null until set. Status is an int, so it reads 0 when never set.
 */
public class CouponMy {
    private int status;
    private String info;
    private List<TypeBean> type;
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

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Both fields are Strings, v included, so any value taken from a row stays text.
     */
    public static class TypeBean {
        private String n;
        private String v;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }

    public static class DataBean {
        private String title;
        private String des;
        /**
         * Text, not a number; nothing here parses or sums it.
         */
        private String money;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
}
