/*
 * Data that BaoPinQGViewHolder hands around: only its nested DataBean (recom_img, title, price,
 * goods_money, coupon_des, right_des).
 */
package com.zallevex.model;

/**
 * The outer class holds no state; the nested DataBean is the row type.
 */
public class IndexGoodsX {

    /**
     * One goods row made of six Strings. price and goods_money are separate texts and nothing here
     * keeps them consistent. Comparing them as numbers needs both parsed, and parsing a null one
     * throws. coupon_des and right_des are display text kept apart from the prices.
     */
    public static class DataBean {
        private String recom_img;
        private String title;
        private String price;
        private String goods_money;
        private String coupon_des;
        private String right_des;

        public String getRecom_img() {
            return recom_img;
        }

        public void setRecom_img(String recom_img) {
            this.recom_img = recom_img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getCoupon_des() {
            return coupon_des;
        }

        public void setCoupon_des(String coupon_des) {
            this.coupon_des = coupon_des;
        }

        public String getRight_des() {
            return right_des;
        }

        public void setRight_des(String right_des) {
            this.right_des = right_des;
        }
    }
}
