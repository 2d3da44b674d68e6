/*
 * The server's reply to DealRefund/showTk, as TuiKuanTuiHuoFaConfirmTkActivity and
 * TuiKuanTuiHuoFaQiTuiKuanActivity read it: data (DataBean), mes (MesBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds one DataBean with an amount String and a separate top-level list of MesBean title and key
 * pairs. The list sits beside data rather than inside it, so either can be null while the other is
 * set.
 */
public class DealRefund_showTkResponse {
    private DataBean data;
    private List<MesBean> mes;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<MesBean> getMes() {
        return mes;
    }

    public void setMes(List<MesBean> mes) {
        this.mes = mes;
    }

    public static class MesBean {
        private String title;
        private String key;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    public static class DataBean {
        /**
         * Text, not a number: parse it before any arithmetic, and allow for null.
         */
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
