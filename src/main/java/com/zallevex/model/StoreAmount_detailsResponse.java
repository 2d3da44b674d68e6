/*
 * The server's reply to StoreAmount/details, as CaiWuGuanLiStoreAmountDetailsActivity reads it: data
 * (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * The reply holds only a list of two-field rows, null on a new instance.
 */
public class StoreAmount_detailsResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * n and v are plain Strings stored and returned as given; if a row has one of them unset,
         * that getter returns null.
         */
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
}
