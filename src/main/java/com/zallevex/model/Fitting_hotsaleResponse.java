/*
 * Data that ShenQianCSViewHolder hands around: only its nested DataBean (recom_img, is_imgDes, imgDes,
 * title, price, sale_add, old_price, goods_money, right_des).
 */
package com.zallevex.model;

/**
 * Declares no fields of its own and only wraps a nested row type, so an instance of the outer
 * class carries no data. Code that needs the values uses Fitting_hotsaleResponse.DataBean.
 */
public class Fitting_hotsaleResponse {

    /**
     * One product card made of nine String fields with plain accessors. Prices stay text, so a
     * caller that shows the gap between price and old_price parses both first: prices of "59" and
     * "79" give a difference of 20, and null or blank text throws.
     */
    public static class DataBean {
        private String recom_img;
        /**
         * is_imgDes and imgDes are separate fields. Nothing here keeps them in step, so one can be
         * set without the other, and a caller that decides on is_imgDes compares strings.
         */
        private String is_imgDes;
        private String imgDes;
        private String title;
        private String price;
        private String sale_add;
        private String old_price;
        private String goods_money;
        private String right_des;

        public String getRecom_img() {
            return recom_img;
        }

        public void setRecom_img(String recom_img) {
            this.recom_img = recom_img;
        }

        public String getIs_imgDes() {
            return is_imgDes;
        }

        public void setIs_imgDes(String is_imgDes) {
            this.is_imgDes = is_imgDes;
        }

        public String getImgDes() {
            return imgDes;
        }

        public void setImgDes(String imgDes) {
            this.imgDes = imgDes;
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

        public String getSale_add() {
            return sale_add;
        }

        public void setSale_add(String sale_add) {
            this.sale_add = sale_add;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getRight_des() {
            return right_des;
        }

        public void setRight_des(String right_des) {
            this.right_des = right_des;
        }
    }
}
