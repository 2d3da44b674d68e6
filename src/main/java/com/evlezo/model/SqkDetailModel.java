/*
 * The server's reply to Store/quan_share_qun, as SqkAdapter and SqkDetailActivity read it: data2
 * (DataBean rows), data1 (DataBean rows), title, old_price, no_des, price, bgimg.
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds two lists of the same DataBean type, data1 and data2, plus five Strings. The lists are
 * separate fields, so filling one leaves the other null.
 */
public class SqkDetailModel {
    private List<DataBean> data2;
    private List<DataBean> data1;
    private String title;
    private String old_price;
    private String no_des;
    private String price;
    /**
     * Here bgimg is a single String, whereas SqkBeforeModel's bgimg is a list of BgImgBean. One
     * cannot be assigned to the other directly.
     */
    private String bgimg;

    public List<DataBean> getData2() {
        return data2;
    }

    public void setData2(List<DataBean> data2) {
        this.data2 = data2;
    }

    public List<DataBean> getData1() {
        return data1;
    }

    public void setData1(List<DataBean> data1) {
        this.data1 = data1;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public String getNo_des() {
        return no_des;
    }

    public void setNo_des(String no_des) {
        this.no_des = no_des;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    /**
     * Four String fields, all null by default. Both data1 and data2 use this type, so code written
     * for one list's rows accepts the other's.
     */
    public static class DataBean {
        private String title;
        private String address;
        /**
         * price is text here and in the outer class, so any totals or comparisons need the caller
         * to parse it.
         */
        private String price;
        private String logo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
