/*
 * Data that ChanPinXQViewHolder hands around: img, title, price.
 */
package com.zallevex.model;

/**
 * Holder of three text fields for a recommended item, with a getter and setter each and no checks.
 */
public class RecommBean {
    private String img;
    private String title;
    /**
     * price is text; parse it before any arithmetic.
     */
    private String price;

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
}
