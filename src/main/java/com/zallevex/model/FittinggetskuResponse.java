/*
 * The server's reply to Fittinggetsku, as FittingRoomMainActivity and FittingRoomMainBottomShowDialog
 * read it: status, number (int), img, price, vip_price_str, realy_choose_Content, vip_color, size_str
 * (SizeStrBean rows), addChooseValues (strings).
 */
package com.zallevex.model;

import java.util.List;

/**
 * Holds one decoded SKU reply behind getter and setter pairs: text for status, picture, prices and
 * the chosen content, an int count, a list of size groups and a list of chosen values. number is a
 * primitive int, so it reads 0 rather than null when never set. addChooseValues is public, so
 * callers can reach it without the accessors.
 */
public class FittinggetskuResponse {
    private String status;
    /**
     * Because this is an int, a missing value and a real 0 look the same to readers.
     */
    private int number;
    private String img;
    private String price;
    private String vip_price_str;
    private String realy_choose_Content;
    private String vip_color;
    private List<SizeStrBean> size_str;
    /**
     * Public and null at first. The getter returns this same reference, so changes made directly
     * or through the getter act on one shared list.
     */
    public List<String> addChooseValues;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVip_price_str() {
        return vip_price_str;
    }

    public void setVip_price_str(String vip_price_str) {
        this.vip_price_str = vip_price_str;
    }

    public String getRealy_choose_Content() {
        return realy_choose_Content;
    }

    public void setRealy_choose_Content(String realy_choose_Content) {
        this.realy_choose_Content = realy_choose_Content;
    }

    public String getVip_color() {
        return vip_color;
    }

    public void setVip_color(String vip_color) {
        this.vip_color = vip_color;
    }

    public List<SizeStrBean> getSize_str() {
        return size_str;
    }

    public void setSize_str(List<SizeStrBean> size_str) {
        this.size_str = size_str;
    }

    public List<String> getAddChooseValues() {
        return addChooseValues;
    }

    public void setAddChooseValues(List<String> addChooseValues) {
        this.addChooseValues = addChooseValues;
    }

    /**
     * One named group with its option strings. content keeps the order of the list given to the
     * setter and may be null or empty.
     */
    public static class SizeStrBean {
        private String name;
        private List<String> content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}
