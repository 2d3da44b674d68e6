/*
 * Reply of the My_order/detail call: status, detail, list, info. Nested classes hold the entries of
 * its lists and objects.
 */
package com.welvitro.response;

import java.util.List;

/**
 * Bean of one reply: a status, one detail block, a list of line items and info, each stored and
 * returned as given.
 */
public class MyOrderDetailResponse {

    private int status;
    /**
     * Single object; getDetail().getOrder_sn() throws NullPointerException if detail was never
     * set.
     */
    private DetailBean detail;
    /**
     * Line-item list; null until set, and getList returns the same reference, so edits to it show
     * here.
     */
    private List<ListBean> list;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * One line item with price, number, name and thumbnail, all held as Strings.
     */
    public static class ListBean {
        /**
         * Both price and number are text, so a line total needs parsing, e.g. "9.50" times "2" as
         * BigDecimal gives 19.00; null or non-numeric text makes parsing throw.
         */
        private String price;
        private String number;
        private String goods_name;
        private String goods_thumb;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

    }

    /**
     * Detail block of the reply; every field is a String and none is validated or derived from
     * another.
     */
    public static class DetailBean {
        /**
         * Kept as text rather than a number or enum, so comparisons must be string comparisons.
         */
        private String order_status;
        /**
         * Held as a raw String; the class neither parses it nor checks any format.
         */
        private String time;
        private String consignee;
        private String tel;
        private String address;
        /**
         * All money values are Strings and the class computes nothing from them, so any sum of
         * total_price, discount, shipping_fee or order_amount must be done by the caller after
         * parsing.
         */
        private String total_price;
        private String discount;
        private String shipping_fee;
        private String price;
        private String order_sn;
        private String order_amount;

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

    }
}
