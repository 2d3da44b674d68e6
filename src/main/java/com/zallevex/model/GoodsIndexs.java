/*
 * The server's reply to Goods/indexs, as JingLingZBActivity and JingLingZBViewHolder read it:
 * status (int), info, data (DataBean rows: recom_img, is_imgDes (int), imgDes, title, price,
 * sale_add, goods_money, stock_num).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Carries one reply in which status and info sit beside a list of DataBean product rows. Every
 * member only stores or returns a field, with no checks or conversion. price, goods_money,
 * sale_add and stock_num are kept as strings, so a caller that compares or adds them must parse
 * them first. getData returns the stored list itself, so changes made through it show in this
 * object.
 */
public class GoodsIndexs {
    /**
     * Kept as an int, so a reply that leaves it unset reads 0.
     */
    private int status;
    private String info;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String recom_img;
        /**
         * An int flag that sits beside imgDes. The getter returns it unchanged, so each caller
         * decides which values count as set.
         */
        private int is_imgDes;
        private String imgDes;
        private String title;
        private String price;
        private String sale_add;
        private String goods_money;
        private String stock_num;

        public String getRecom_img() {
            return recom_img;
        }

        public void setRecom_img(String recom_img) {
            this.recom_img = recom_img;
        }

        public int getIs_imgDes() {
            return is_imgDes;
        }

        public void setIs_imgDes(int is_imgDes) {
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

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getStock_num() {
            return stock_num;
        }

        public void setStock_num(String stock_num) {
            this.stock_num = stock_num;
        }
    }
}
