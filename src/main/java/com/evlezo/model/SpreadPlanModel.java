/*
 * The server's reply to Coupon/manage, as LeagueCouponAdapter, SpreadPlanActivity and
 * SpreadPlanFragment read it: status, tab (TabBean rows), data (Data rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Pairs a tab list with a data list under one status String. The two lists are set through
 * separate setters and nothing checks that they agree.
 */
public class SpreadPlanModel {
    private String status;
    private List<TabBean> tab;
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TabBean> getTab() {
        return tab;
    }

    public void setTab(List<TabBean> tab) {
        this.tab = tab;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * A plain pair of Strings, n and v. It is a separate type from SpreadDetailModel.Tab and
     * VideoLogModel.Tab, although they hold the same two fields.
     */
    public static class TabBean {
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

    /**
     * is_checkout is a primitive int while is_gopay is a String, so these two flag-like values
     * need different kinds of checks.
     */
    public static class Data {
        private String commission;
        private String title;
        private String des;
        private String des1;
        private String des2;
        /**
         * A String, so any test on it must compare text. An absent value is null, so calling
         * equals on the literal side avoids a NullPointerException.
         */
        private String is_gopay;
        /**
         * A primitive int, so an absent value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int is_checkout;
        private String id;
        /**
         * id and oid are two separate Strings; setting one leaves the other as it was.
         */
        private String oid;

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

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

        public String getDes1() {
            return des1;
        }

        public void setDes1(String des1) {
            this.des1 = des1;
        }

        public String getDes2() {
            return des2;
        }

        public void setDes2(String des2) {
            this.des2 = des2;
        }

        public String getIs_gopay() {
            return is_gopay;
        }

        public void setIs_gopay(String is_gopay) {
            this.is_gopay = is_gopay;
        }

        public int getIs_checkout() {
            return is_checkout;
        }

        public void setIs_checkout(int is_checkout) {
            this.is_checkout = is_checkout;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }
    }
}
