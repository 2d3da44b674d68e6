/*
 * The server's reply to Amount/withdrawdata, as KeTiXianActivity and KeTiXianViewHolder read it:
 * status (int), info, tips, data (DataBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Unlike most replies in this package, status is an int. An absent status reads as 0 rather than
 * null, and status tests compare numbers rather than text.
 */
public class Withdrawdata {
    private int status;
    private String info;
    /**
     * tips and info are separate Strings, and both stay null until set.
     */
    private String tips;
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

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each row holds three Strings, all null until set. Nothing here ties a row's type to its
     * other two fields or checks that a type appears only once across the list.
     */
    public static class DataBean {
        private String type;
        private String n;
        private String v;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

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
