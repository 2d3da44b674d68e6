/*
 * The server's reply to Store/views, as ShuJuGuanLiActivity reads it: goods (GoodsBean rows), dt
 * (DtBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * goods and dt are independent lists, and no link is kept between a goods row and a dt row; either
 * list may be null when not set.
 */
public class Store_viewsResponse {
    private List<GoodsBean> goods;
    private List<DtBean> dt;

    /**
     * Returns the stored list itself, so sorting it in place reorders what every later caller
     * sees.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<DtBean> getDt() {
        return dt;
    }

    public void setDt(List<DtBean> dt) {
        this.dt = dt;
    }

    /**
     * user, view, price and goods_money are all text, so any ranking or total over rows needs each
     * value parsed. For example, views "12" and "30" add to 42 only after conversion, while string
     * concatenation gives "1230".
     */
    public static class GoodsBean {
        private String img;
        private String title;
        private String user;
        private String view;
        private String price;
        private String goods_money;
        /**
         * sale_des is a plain string, null until set.
         */
        private String sale_des;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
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

        public String getSale_des() {
            return sale_des;
        }

        public void setSale_des(String sale_des) {
            this.sale_des = sale_des;
        }
    }

    /**
     * dateStr is text, so sorting rows by it follows string order. That matches date order only
     * when every value has the same fixed-width layout, since "9" sorts after "10".
     */
    public static class DtBean {
        private String dateStr;
        /**
         * user and view reuse the names from GoodsBean but belong to this separate class.
         */
        private String user;
        private String view;

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }
    }
}
