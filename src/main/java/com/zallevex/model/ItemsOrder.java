/*
 * The server's reply to Items/order, as ShengZhuanDDListActivity, ShengZhuanDDFragment and
 * ShengZhuanDDViewHolder read it: status (int), info, orderUrl, type (TypeBean rows), tips, tips_url,
 * data (ListBean rows).
 */
package com.zallevex.model;

import java.util.List;

/**
 * status is a primitive int, so it reads 0 when never set. Through getStatus alone, a missing
 * status cannot be told apart from a real 0. Every other field starts as null.
 */
public class ItemsOrder {
    private int status;
    private String info;
    private String orderUrl;
    private List<TypeBean> type;
    private String tips;
    private String tips_url;
    private List<ListBean> data;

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

    public String getOrderUrl() {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    /**
     * getType and getData hand back the stored lists themselves. Elements added, removed or edited
     * through them stay in this object, and both lists are null until set.
     */
    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTips_url() {
        return tips_url;
    }

    public void setTips_url(String tips_url) {
        this.tips_url = tips_url;
    }

    public List<ListBean> getData() {
        return data;
    }

    public void setData(List<ListBean> data) {
        this.data = data;
    }

    /**
     * TypeBean holds two strings, n and v. Each is stored and returned as given, with no check, so
     * either may be null.
     */
    public static class TypeBean {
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

    /**
     * Each data row keeps price and pub_share_pre_fee as strings. Totalling them means parsing
     * every value, and create_time is also plain text, with no date format enforced here.
     */
    public static class ListBean {
        private String img;
        private String order_type;
        private String create_time;
        private String orderSn;
        private String price;
        private String pub_share_pre_fee;
        private String right_des;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPub_share_pre_fee() {
            return pub_share_pre_fee;
        }

        public void setPub_share_pre_fee(String pub_share_pre_fee) {
            this.pub_share_pre_fee = pub_share_pre_fee;
        }

        public String getRight_des() {
            return right_des;
        }

        public void setRight_des(String right_des) {
            this.right_des = right_des;
        }
    }
}
