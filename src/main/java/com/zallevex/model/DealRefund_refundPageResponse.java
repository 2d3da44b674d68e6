/*
 * The server's reply to DealRefund/refundPage, as WodeShouHouShengQingActivity reads it: data
 * (DataBean).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds one DataBean with the goods price, quantity, image, name, spec and amount as Strings, plus
 * a list of reason strings; every reference is stored and returned unchanged.
 */
public class DealRefund_refundPageResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String goods_price;
        private String quantity;
        /**
         * A list of plain Strings kept in stored order; it may be null or empty, so a caller
         * listing the reasons must handle both.
         */
        private List<String> reason;
        private String goods_img;
        private String goods_name;
        private String goods_spe;
        /**
         * amount sits beside goods_price and quantity with no link enforced; nothing here computes
         * it from them.
         */
        private String amount;

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public List<String> getReason() {
            return reason;
        }

        public void setReason(List<String> reason) {
            this.reason = reason;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_spe() {
            return goods_spe;
        }

        public void setGoods_spe(String goods_spe) {
            this.goods_spe = goods_spe;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
