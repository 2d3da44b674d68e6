/*
 * The server's reply to Couponmanage, as DiscountActivity, DiscountAdapter, DiscountFragment and
 * others read it: data (Data rows), page (PageBean), tab (Tab rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds a list of Data rows, a PageBean and a list of Tab entries side by side. Each Data row
 * mixes types: select is a boolean, is_recom, state and id are ints, and the rest are Strings, so
 * missing primitives read as false or 0 rather than null. Lists are stored and returned by
 * reference.
 */
public class DiscountModel {
    private List<Data> data;
    private PageBean page;
    private List<Tab> tab;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<Tab> getTab() {
        return tab;
    }

    public void setTab(List<Tab> tab) {
        this.tab = tab;
    }

    public static class Data {
        /**
         * select is plain mutable state on each row; setting it on one row leaves all other rows
         * unchanged, so a single-choice rule must be kept by the caller.
         */
        private boolean select;
        private int is_recom;
        private String money;
        private String des;
        private String des2;
        private String rightName;
        private String rightValue;
        /**
         * state, is_recom and id are ints, so an id of 0 cannot be told apart from one that was
         * never set.
         */
        private int state;
        private int id;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getIs_recom() {
            return is_recom;
        }

        public void setIs_recom(int is_recom) {
            this.is_recom = is_recom;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getDes2() {
            return des2;
        }

        public void setDes2(String des2) {
            this.des2 = des2;
        }

        public String getRightName() {
            return rightName;
        }

        public void setRightName(String rightName) {
            this.rightName = rightName;
        }

        public String getRightValue() {
            return rightValue;
        }

        public void setRightValue(String rightValue) {
            this.rightValue = rightValue;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Holds v and n as Strings; nothing ties a Tab to any Data row.
     */
    public static class Tab {
        private String v;
        private String n;

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }
    }

    public static class PageBean {
        /**
         * An int here, unlike the String pageSize of the other response classes, so a missing
         * value reads as 0.
         */
        private int pageSize;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
