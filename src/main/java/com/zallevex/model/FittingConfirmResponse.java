/*
 * The server's reply to Fitting/confirm, as FittingConfirmActivity reads it: status, info, url_title,
 * url, up_url, up_urltitle, confirm_tips, confirm_tips_btn, and 10 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Plain mutable holder with a default no-argument constructor and one getter and setter per field.
 * It does no validation, so every String field stays null until its setter runs, and callers must
 * check for null before using a value. No equals or hashCode is defined, so two instances holding
 * the same values still compare unequal.
 */
public class FittingConfirmResponse {
    /**
     * status is kept as text rather than a number or boolean, so any check on it must compare
     * strings, for example with equals, not with ==.
     */
    private String status;
    private String info;
    private String url_title;
    private String url;
    private String up_url;
    private String up_urltitle;
    private String confirm_tips;
    private String confirm_tips_btn;
    /**
     * ad is a single nested AdBean object, not a list, and it is null whenever it was never set.
     */
    private AdBean ad;
    private String btn_txt;
    /**
     * is_up is a String flag; nothing here converts it to a boolean, so tests on it compare text.
     */
    private String is_up;
    private String up_bgimg;
    private String up_tips;
    private String up_des;
    /**
     * cart nests two levels: a list of CartBean groups, each holding its own list of ListBean rows
     * under a group name.
     */
    private List<CartBean> cart;
    /**
     * sumDes and sum are both text; sum is not parsed here, so any arithmetic on it needs the
     * caller to parse it first and handle values that are not numbers.
     */
    private String sumDes;
    private String sum;
    /**
     * des holds DesBean entries, each carrying two strings, n and v.
     */
    private List<DesBean> des;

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

    public String getUrl_title() {
        return url_title;
    }

    public void setUrl_title(String url_title) {
        this.url_title = url_title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUp_url() {
        return up_url;
    }

    public void setUp_url(String up_url) {
        this.up_url = up_url;
    }

    public String getUp_urltitle() {
        return up_urltitle;
    }

    public void setUp_urltitle(String up_urltitle) {
        this.up_urltitle = up_urltitle;
    }

    public String getConfirm_tips() {
        return confirm_tips;
    }

    public void setConfirm_tips(String confirm_tips) {
        this.confirm_tips = confirm_tips;
    }

    public String getConfirm_tips_btn() {
        return confirm_tips_btn;
    }

    public void setConfirm_tips_btn(String confirm_tips_btn) {
        this.confirm_tips_btn = confirm_tips_btn;
    }

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public String getBtn_txt() {
        return btn_txt;
    }

    public void setBtn_txt(String btn_txt) {
        this.btn_txt = btn_txt;
    }

    public String getIs_up() {
        return is_up;
    }

    public void setIs_up(String is_up) {
        this.is_up = is_up;
    }

    public String getUp_bgimg() {
        return up_bgimg;
    }

    public void setUp_bgimg(String up_bgimg) {
        this.up_bgimg = up_bgimg;
    }

    public String getUp_tips() {
        return up_tips;
    }

    public void setUp_tips(String up_tips) {
        this.up_tips = up_tips;
    }

    public String getUp_des() {
        return up_des;
    }

    public void setUp_des(String up_des) {
        this.up_des = up_des;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this object too; it returns null if cart was never set.
     */
    public List<CartBean> getCart() {
        return cart;
    }

    /**
     * Stores the given list reference as it is, so later changes the caller makes to that list
     * show through getCart.
     */
    public void setCart(List<CartBean> cart) {
        this.cart = cart;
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

    public List<DesBean> getDes() {
        return des;
    }

    public void setDes(List<DesBean> des) {
        this.des = des;
    }

    /**
     * Static nested type, so it can be created without an outer FittingConfirmResponse; one
     * CartBean gathers the rows in list under a single name.
     */
    public static class CartBean {
        private List<ListBean> list;
        private String name;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * One goods row inside a CartBean group; all its fields but num are text.
         */
        public static class ListBean {
            /**
             * num is a primitive int, so it reads 0 rather than null when never set; a row with a
             * count of 0 and a row with no count look the same.
             */
            private int num;
            private String goods_img;
            private String goods_title;
            private String spe_name;
            /**
             * goods_price is text, unlike num, so a line total such as 2 items at "15.50" needs
             * the price parsed before multiplying.
             */
            private String goods_price;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public String getSpe_name() {
                return spe_name;
            }

            public void setSpe_name(String spe_name) {
                this.spe_name = spe_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }
        }
    }

    /**
     * DesBean carries two strings, n and v, with no rule tying one to the other; either may be
     * null.
     */
    public static class DesBean {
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
     * AdBean is static and holds four unchecked strings: id, consignee, area and phone. Because
     * phone is kept as text, leading zeros or symbols pass through unchanged.
     */
    public static class AdBean {
        private String id;
        private String consignee;
        private String area;
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
