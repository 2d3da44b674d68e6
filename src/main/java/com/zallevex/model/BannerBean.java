/*
 * A value that BaoKuanXCFragment, ChaoTActivity, FanJiaSHFragment and others build and pass on: bgimg,
 * title, url, img, code, itemId.
 */
package com.zallevex.model;

/**
 * Bundles six text values in mutable fields with getter and setter pairs; every field starts as
 * null and no accessor checks or trims its value, so callers reading any of them, url or itemId
 * included, must allow for null.
 */
public class BannerBean {
    private String bgimg;
    private String title;
    private String url;
    private String img;
    private String code;
    /**
     * Held as text like the other five, so an id that looks numeric is still compared and passed
     * around as a String.
     */
    private String itemId;

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
