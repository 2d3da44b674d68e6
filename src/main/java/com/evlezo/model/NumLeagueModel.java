/*
 * The server's reply to Coupon/ad, as LeagueAdapter and NumLeagueFragment read it: fillter
 * (FillterBean rows), data (Data rows).
 */
package com.evlezo.model;

import com.zallevex.model.IndexStyleDiv;

import java.util.List;

/**
 * Holds filter groups and result rows side by side. Each FillterBean carries a name, a type string
 * and a list of option values whose type comes from IndexStyleDiv in another package, so this
 * model depends on that class's nested ValueBean. Data rows are flat: ten Strings each, with
 * counts and commission kept as text. Nothing links a chosen filter to the rows, and both lists
 * are null until set.
 */
public class NumLeagueModel {
    private List<FillterBean> fillter;
    private List<Data> data;

    public List<FillterBean> getFillter() {
        return fillter;
    }

    public void setFillter(List<FillterBean> fillter) {
        this.fillter = fillter;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String img;
        private String logo;
        /**
         * add_state is a String rather than a boolean or int, so any test of its state is a string
         * comparison in the reader.
         */
        private String add_state;
        private String title;
        private String des;
        private String des1;
        /**
         * commission and totalNum are text. Arithmetic on them needs a parse, and a blank value
         * would not parse as a number.
         */
        private String commission;
        private String totalNum;
        private String couponDes;
        /**
         * id is a String, so matching rows by id uses equals.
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

        public String getAdd_state() {
            return add_state;
        }

        public void setAdd_state(String add_state) {
            this.add_state = add_state;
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

    public static class FillterBean {
        private String name;
        /**
         * type is free text, and this class does not restrict it to any set of values.
         */
        private String type;
        /**
         * Reuses IndexStyleDiv.FillterBean.ValueBean instead of a local type, so a change to that
         * class changes what this list holds.
         */
        private List<IndexStyleDiv.FillterBean.ValueBean> value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<IndexStyleDiv.FillterBean.ValueBean> getValue() {
            return value;
        }

        public void setValue(List<IndexStyleDiv.FillterBean.ValueBean> value) {
            this.value = value;
        }
    }
}
