/*
 * Reply of the Invoice/manage call: list, status, info. Nested classes hold the entries of its
 * lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Holds a list of ListBean entries with an int status and a String info; getList returns the
 * stored reference, not a copy, and is null until set.
 */
public class InvoicemanageResponse {

    private List<ListBean> list;
    private int status;
    private String info;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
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

    /**
     * Each entry keeps price, n, bt_str and v as Strings alongside one boolean; static nested, so
     * it needs no enclosing instance.
     */
    public static class ListBean {
        private String price;
        private String n;
        private String bt_str;
        /**
         * The field name keeps the is prefix, so with getIsIscheck and setIsIscheck JavaBeans
         * introspection names the property isIscheck; the primitive boolean defaults to false.
         */
        private boolean isIscheck;
        private String v;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getBt_str() {
            return bt_str;
        }

        public void setBt_str(String bt_str) {
            this.bt_str = bt_str;
        }

        public boolean getIsIscheck() {
            return isIscheck;
        }

        public void setIsIscheck(boolean isIscheck) {
            this.isIscheck = isIscheck;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

    }
}
