/*
 * The server's reply to Store/quan_add_before, as AddSqkActivity reads it: bgimg (BgImgBean rows),
 * old_price_des, no_des, price.
 */
package com.evlezo.model;

import java.util.List;

/**
 * Holds one list of BgImgBean rows and three Strings. The list is null until set and is returned
 * as the same reference that was stored.
 */
public class SqkBeforeModel {
    private List<BgImgBean> bgimg;
    private String old_price_des;
    private String no_des;
    private String price;

    public List<BgImgBean> getBgimg() {
        return bgimg;
    }

    public void setBgimg(List<BgImgBean> bgimg) {
        this.bgimg = bgimg;
    }

    public String getOld_price_des() {
        return old_price_des;
    }

    public void setOld_price_des(String old_price_des) {
        this.old_price_des = old_price_des;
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

    /**
     * Each row pairs an img String with an int act. act defaults to 0, so a row whose act was
     * never set reads as 0.
     */
    public static class BgImgBean {
        private String img;
        private int act;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }
    }
}
