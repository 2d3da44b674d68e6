/*
 * The server's reply to Coupon/admanage, as LeagueManageAdapter and SpreadManageActivity read it:
 * status, info, url, data (Data rows).
 */
package com.evlezo.model;

import java.util.List;

/**
 * Besides the row list it holds three top-level Strings, status, info and url, each null when
 * unset. The rows and these Strings are set independently.
 */
public class SpreadManageModel {
    private String status;
    private String info;
    private String url;
    /**
     * The setter stores the given list reference without copying. getData returns it unchanged,
     * including null when the reply had no rows.
     */
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Nine String fields with no derived values. Every getter returns exactly what its setter last
     * stored, or null if nothing was set.
     */
    public static class Data {
        private String img;
        private String logo;
        private String title;
        private String des;
        private String des1;
        /**
         * commission and totalNum are Strings, so sorting or summing rows needs explicit parsing.
         * Text ordering would place "10" before "9".
         */
        private String commission;
        private String totalNum;
        private String couponDes;
        /**
         * The id is a String as well, so comparing two rows' ids needs equals, not ==.
         */
        private String id;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getDes1() {
            return des1;
        }

        public void setDes1(String des1) {
            this.des1 = des1;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getCouponDes() {
            return couponDes;
        }

        public void setCouponDes(String couponDes) {
            this.couponDes = couponDes;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
