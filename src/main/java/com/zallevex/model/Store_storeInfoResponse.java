/*
 * The server's reply to Store/storeInfo, as DianpuZiliaoActivity reads it: title, intro, address,
 * phone, logo, img, com_img, is_u.
 */
package com.zallevex.model;

/**
 * A flat record of eight strings with no nested types; each reads null until set, and no setter
 * checks or trims its value.
 */
public class Store_storeInfoResponse {
    private String title;
    private String intro;
    private String address;
    /**
     * phone is text, so leading zeros and symbols such as "+" are kept exactly as set.
     */
    private String phone;
    /**
     * logo, img and com_img are separate strings; this class does not load or check any of them.
     */
    private String logo;
    private String img;
    private String com_img;
    /**
     * is_u is a string, not a boolean, so a reader tests its text value and must allow for null.
     */
    private String is_u;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCom_img() {
        return com_img;
    }

    public void setCom_img(String com_img) {
        this.com_img = com_img;
    }

    public String getIs_u() {
        return is_u;
    }

    public void setIs_u(String is_u) {
        this.is_u = is_u;
    }
}
