/*
 * The server's reply to Store/orderinfo, as DingDanDescActivity reads it: extm (ExtmBean), sumDes,
 * sum, ship (ShipBean), og (OgBean rows), des (DesBean rows), intro (IntroBean rows),
 * btn_verification, and 3 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds the same fields as Store_orderinfoResponseB except that this class has extm where the
 * other has ewm_img. The nested classes share names with those in Store_orderinfoResponseB but are
 * separate types, so rows cannot be passed from one to the other without copying field by field.
 */
public class Store_orderinfoResponse {
    /**
     * extm stays null until set, so getExtm().getPhone() on such a response throws
     * NullPointerException; check extm before reading the consignee or address.
     */
    private ExtmBean extm;
    /**
     * sumDes and sum are both kept as text; nothing here ties one to the other or checks that sum
     * holds a number.
     */
    private String sumDes;
    private String sum;
    private ShipBean ship;
    /**
     * og, des and intro are null until set; once set, each is the very list passed to its setter,
     * with no copy taken.
     */
    private List<OgBean> og;
    private List<DesBean> des;
    private List<IntroBean> intro;
    /**
     * The four btn_ values are plain strings with no fixed set of allowed values in this class;
     * any comparison against them is left to the code that reads the response.
     */
    private String btn_verification;
    private String btn_divship;
    private String btn_onship;
    private String btn_viewship;

    public ExtmBean getExtm() {
        return extm;
    }

    public void setExtm(ExtmBean extm) {
        this.extm = extm;
    }

    public String getSumDes() {
        return sumDes;
    }

    public void setSumDes(String sumDes) {
        this.sumDes = sumDes;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public ShipBean getShip() {
        return ship;
    }

    public void setShip(ShipBean ship) {
        this.ship = ship;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this response.
     */
    public List<OgBean> getOg() {
        return og;
    }

    public void setOg(List<OgBean> og) {
        this.og = og;
    }

    public List<DesBean> getDes() {
        return des;
    }

    public void setDes(List<DesBean> des) {
        this.des = des;
    }

    public List<IntroBean> getIntro() {
        return intro;
    }

    public void setIntro(List<IntroBean> intro) {
        this.intro = intro;
    }

    public String getBtn_verification() {
        return btn_verification;
    }

    public void setBtn_verification(String btn_verification) {
        this.btn_verification = btn_verification;
    }

    public String getBtn_divship() {
        return btn_divship;
    }

    public void setBtn_divship(String btn_divship) {
        this.btn_divship = btn_divship;
    }

    public String getBtn_onship() {
        return btn_onship;
    }

    public void setBtn_onship(String btn_onship) {
        this.btn_onship = btn_onship;
    }

    public String getBtn_viewship() {
        return btn_viewship;
    }

    public void setBtn_viewship(String btn_viewship) {
        this.btn_viewship = btn_viewship;
    }

    /**
     * One goods row: goods_price is text, so a total built from several rows needs each price
     * parsed first, with null handled.
     */
    public static class OgBean {
        private String goods_img;
        private String goods_name;
        private String goods_price;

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

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }
    }

    /**
     * Three strings read and written independently; this class sets no rule between l, n and v.
     */
    public static class DesBean {
        private String l;
        private String n;
        private String v;

        public String getL() {
            return l;
        }

        public void setL(String l) {
            this.l = l;
        }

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
     * Has the same n and v as DesBean but no l; being a separate class, a DesBean row cannot be
     * used where an IntroBean is expected.
     */
    public static class IntroBean {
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
     * Province, city and county are held apart from address, so a full address line must be joined
     * by the reader; any of the six fields may be null.
     */
    public static class ExtmBean {
        private String consignee;
        private String phone;
        private String s_province;
        private String s_city;
        private String s_county;
        private String address;

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getS_province() {
            return s_province;
        }

        public void setS_province(String s_province) {
            this.s_province = s_province;
        }

        public String getS_city() {
            return s_city;
        }

        public void setS_city(String s_city) {
            this.s_city = s_city;
        }

        public String getS_county() {
            return s_county;
        }

        public void setS_county(String s_county) {
            this.s_county = s_county;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * title and des are two independent strings, both null until set.
     */
    public static class ShipBean {
        private String title;
        private String des;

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
    }
}
