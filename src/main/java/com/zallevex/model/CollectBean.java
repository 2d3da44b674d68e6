/*
 * Data that ShouCangJiaActivity hands around: id, img, title, price, old_price, sale_add, coupon_des.
 */
package com.zallevex.model;

/**
 * Holds seven text values with plain getter and setter pairs and no logic; every field starts as
 * null.
 */
public class CollectBean {
    private String id;
    private String img;
    private String title;
    /**
     * Both prices are Strings, so comparing or subtracting them needs parsing first; compared as
     * strings, "10" sorts before "9".
     */
    private String price;
    private String old_price;
    private String sale_add;
    private String coupon_des;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public String getSale_add() {
        return sale_add;
    }

    public void setSale_add(String sale_add) {
        this.sale_add = sale_add;
    }

    public String getCoupon_des() {
        return coupon_des;
    }

    public void setCoupon_des(String coupon_des) {
        this.coupon_des = coupon_des;
    }
}
